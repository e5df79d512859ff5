package cn.com.dorlavo.anaf.inject;

import android.util.Log;

import cn.com.dorlavo.anaf.control.IResponseListener;

import com.edog.ELibrary;

import org.json.JSONObject;

/**
 * Listener bound to one business owner, request and session, all fixed at construction.
 */
class BusinessResponseListener implements IResponseListener
{
	static{ELibrary.getLibrary().i1("MTM0MjE3ODY2OA==");}
	
	final FPortBusiness owner;
	private final FRequestEntity requestEntity;
	private final Object session;

	/**
	 * All three references are final, so one listener serves one request only.
	 */
	BusinessResponseListener(FPortBusiness owner, FRequestEntity requestEntity, Object session)
	{
		this.owner = owner;
		this.requestEntity = requestEntity;
		this.session = session;
	}

	/**
	 * Hands the answer to the owner's buildResponseEntity. A failed request, or an answer the owner
	 * cannot parse, is handed over again marked as failed, with the exception class name as code.
	 */
	@Override
	public void onResponse(String responseStr, String exceptionClassName)
	{
		FPortBusiness.ResponseEntity result = new FPortBusiness.ResponseEntity(requestEntity, session);
		String errorCode = exceptionClassName;
		if (errorCode == null)
		{
			try
			{
				// 由父类处理返回的信息：先转为JSON
				if (requestEntity.isHandlerResponse)
				{
					result.response = new JSONObject(responseStr);
				}
				owner.buildResponseEntity(result, responseStr);
				return;
			}
			catch (Exception e)
			{
				errorCode = e.getClass().getName();
			}
		}
		result.isSucceed = false;
		result.errorCode = errorCode;
		result.errorInfo = owner.getErrorInfo(errorCode);
		try
		{
			owner.buildResponseEntity(result, responseStr);
		}
		catch (Exception e)
		{
			Log.e("business", errorCode, e);
		}
	}

}
