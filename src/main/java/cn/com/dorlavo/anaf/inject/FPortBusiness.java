/*
 * Base for business classes. startBusiness queues a request entity's parameters on NetQueueManage.
 * A BusinessResponseListener then turns the answer into a ResponseEntity and hands it to the
 * subclass's buildResponseEntity, with getErrorInfo supplying the text for failures.
 */
package cn.com.dorlavo.anaf.inject;

import cn.com.dorlavo.anaf.model.net.NetQueueManage;

import com.edog.ELibrary;

import org.json.JSONObject;

/**
 * 端口业务处理<br>
 * 专门用于实现自己的提交请求的实体业务的，不管是本地或者服务端<br>
 */
public abstract class FPortBusiness
{
	static{ELibrary.getLibrary().i1("MTM0MjE3Nzc3OA==");}
	
	protected FPortBusiness()
	{
	}

	protected static class ResponseEntity
	{
		public ResponseEntity(FRequestEntity requestEntity, Object session)
		{
			super();
			this.requestEntity = requestEntity;
			if (session != null)
			{
				System.out.println("session=" + session.toString());
			}
			this.session = session;
		}

		public FRequestEntity requestEntity;

		/**
		 * 是否成功
		 */
		public boolean isSucceed = true;

		/**
		 * 是否返回的是 302
		 */
		public boolean is302 = false;

		/**
		 * 错误信息
		 */
		public String errorInfo;

		/**
		 * 错误代码
		 */
		public String errorCode;

		/**
		 * Set from the body only when the request entity's isHandlerResponse is true; otherwise it
		 * stays null and the subclass reads responseStr.
		 */
		public JSONObject response;

		/**
		 * 请求时会话对象
		 */
		public Object session;
	}

	/**
	 * Lets the entity fill its parameters, then queues its request; the answer comes back to
	 * buildResponseEntity on the main thread.
	 */
	public final void startBusiness(FRequestEntity requestEntity, Object session)
	{
		// Runs first, so parameters the entity adds here are in the bean that getRequestParam
		// hands to the queue.
		requestEntity.onStartBusiness();
		NetQueueManage.getInstance().pushRequest(requestEntity.getRequestParam(), requestEntity.getContext(),
				new BusinessResponseListener(this, requestEntity, session));
	}

	protected String getErrorInfo(String errorCode)
	{
		return errorCode;
	}

	protected abstract void buildResponseEntity(ResponseEntity result, String responseStr) throws Exception;

}
