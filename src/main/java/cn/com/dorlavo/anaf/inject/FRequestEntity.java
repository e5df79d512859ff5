/*
 * Base for one request. The constructor starts an empty parameter bean that holds the business
 * type as the port entry; subclasses fill it in onStartBusiness, and FPortBusiness sends it.
 * Images, as byte arrays or parameter names, go under Img_P0, Img_P1 and so on. The _@have_ entry
 * holds how many there are, so both adders share one counter.
 */
package cn.com.dorlavo.anaf.inject;

import android.content.Context;

import cn.com.dorlavo.anaf.control.FK;
import cn.com.dorlavo.anaf.model.bean.MyBean;
import cn.com.dorlavo.anaf.model.bean.MyBeanFactory;

import com.edog.ELibrary;

import org.json.JSONObject;

public abstract class FRequestEntity<EBusinessType extends Enum<EBusinessType>>
{
	static{ELibrary.getLibrary().i1("MTM0MjE3Nzc3OQ==");}
	
	protected EBusinessType businessType;

	protected FIBusinessHandle<EBusinessType> handle;
	private Context context;
	protected MyBean requestParam;

	/**
	 * 是否由返回的信息进行处理，true:正常，由父类返回的信息进行处理；false:非正常，自定义处理返回的信息
	 */
	protected boolean isHandlerResponse = true;

	/**
	 * 列表型业务特有的请求参数<br>
	 * 普通单一业务忽略本属性
	 */
	protected ListRequestParams listRequestParams;

	protected FRequestEntity(EBusinessType businessType, FIBusinessHandle<EBusinessType> handle)
	{
		this.businessType = businessType;
		this.handle = handle;
		// A handle without a context is refused here, before getApplicationContext would be called
		// on null.
		if (handle.getContext() == null)
		{
			throw new RuntimeException("IBusinessHandle接口getContext()不能返回null");
		}
		context = handle.getContext().getApplicationContext();
		requestParam = MyBeanFactory.createEmptyBean();
		// The port entry is the enum constant's toString, so a type ORDER puts "ORDER" after the
		// url.
		requestParam.putString(FK.request.control.__port_s, businessType.toString());
	}

	/**
	 * 列表型业务特有的构造函数
	 * 
	 * @param businessType
	 * @param handler
	 * @param listRequestParams
	 *            列表型业务特有的请求参数
	 */
	protected FRequestEntity(EBusinessType businessType, FIBusinessHandle<EBusinessType> handler,
			ListRequestParams listRequestParams)
	{
		this(businessType, handler);
		this.listRequestParams = listRequestParams;
	}

	public abstract void onStartBusiness();

	public final MyBean getRequestParam()
	{
		return requestParam;
	}

	public void addImageFilePathParam(String paramName)
	{
		buildRequest(requestParam, paramName);
	}

	private void addImageFilePathParam(Object image, int index)
	{
		// 第index张图片存为 Img_P+index，图片数目存于 _@have_
		requestParam.put(FK.request.base.ImgParamPrefix + index, image);
		// Worked count: with no _@have_ entry the first image goes to Img_P0 and _@have_ becomes
		// 1; the next goes to Img_P1 and _@have_ becomes 2.
		requestParam.put(FK.request.control.__have_, index + 1);
	}

	/**
	 * 添加图片
	 * 
	 * @param image
	 *            图片内容
	 */
	public void addImageByteParam(byte[] image)
	{
		Object have = requestParam.get(FK.request.control.__have_);
		// A missing counter means no image yet, so the index is 0.
		addImageFilePathParam(image, have == null ? 0 : (Integer) have);
	}

	/**
	 * Static, so it can add a named image to any bean; it stores the name string where
	 * addImageByteParam stores bytes.
	 */
	public static void buildRequest(MyBean requestParam, String imageParamName)
	{
		Object have = requestParam.get(FK.request.control.__have_);
		int index = have == null ? 0 : (Integer) have;
		requestParam.putString(FK.request.base.ImgParamPrefix + index, imageParamName);
		requestParam.put(FK.request.control.__have_, index + 1);
	}

	/**
	 * 获取业务类型
	 * 
	 * @return
	 */
	public EBusinessType getBusinessType()
	{
		return businessType;
	}

	/**
	 * 获取环境参数，如果子类需要，请自行调用本方法获得该参数
	 * 
	 * @return
	 */
	public final Context getContext()
	{
		return context;
	}

	/**
	 * 列表型业务才需要关注的操作，单一业务则不要这样做
	 * 
	 * @param listRequestParams
	 */
	public void setListRequestParams(ListRequestParams listRequestParams)
	{
		this.listRequestParams = listRequestParams;
	}

	public static class ListRequestParams
	{
		public JSONObject lastRsponse;
		public String listKey;

		public ListRequestParams(JSONObject lastRsponse, String listKey)
		{
			this.lastRsponse = lastRsponse;
			this.listKey = listKey;
		}

	}
}
