package cn.com.dorlavo.anaf.inject;

import cn.com.dorlavo.anaf.control.IResponseListener;

import com.edog.ELibrary;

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

	@Override
	public void onResponse(String responseStr, String exceptionClassName)
	{
	}

}
