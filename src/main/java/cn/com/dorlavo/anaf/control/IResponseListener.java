package cn.com.dorlavo.anaf.control;

/**
 * 网络请求的回调，在主线程执行
 */
public interface IResponseListener {

	/**
	 * @param responseStr 响应内容，出错时为null
	 * @param exceptionClassName 出错时异常的类名，成功时为null
	 */
	void onResponse(String responseStr, String exceptionClassName);
}
