/*
 * Keeps every page's data bean in one static MyBean, keyed by the data key PageManage.getDataKey
 * picks: either the page class name, or that name plus "-" and a time stamp.
 * advanceCreatAndPushData creates a bean before navigation and records its key. For repeatable
 * pages, PageManage.toPage calls getAdvanceDataKey4toPage, which takes over that key or makes a
 * new one. No second advance creation is allowed between the two calls.
 */
package cn.com.dorlavo.anaf.manage;

import android.text.TextUtils;
import android.util.Log;

import cn.com.dorlavo.anaf.model.bean.MyBean;
import cn.com.dorlavo.anaf.model.bean.MyBeanFactory;

/**
 * 运行时参数存放管理
 * 
 */
public final class DataManage
{
	/**
	 * 预备创建的容器的key，主要用于在toPage之前构造所需参数<br>
	 * 该规则较适合无闪退,如果必须杀死进程应考虑把该变量也存储\n
	 */
	private static String advanceDataKey;

	/**
	 * 数据缓存<br>
	 * 这里使用静态是防止Activity被破杯之后数据无法回收利用的问题，但也有代价。\n
	 * 这里可能会出现OOM问题
	 */
	private static MyBean cache = MyBeanFactory.createEmptyBean();

	/**
	 * 查询主页面数据容器，不存在则创建一个
	 * 
	 * @param pageDataKey
	 * @return
	 */
	public static MyBean LookupPageData(String pageDataKey)
	{
		// An empty or null key creates nothing and returns null.
		if (TextUtils.isEmpty(pageDataKey))
		{
			return null;
		}
		// For "com.x.APage" this is the newest pushed key such as "com.x.APage-123"; otherwise the
		// key comes back unchanged.
		String datakey = PageManage.getDataKey(pageDataKey);
		// 本页面－数据核查
		MyBean goalData;
		if (DataManage.cache.containsKey(datakey))
		{
			goalData = DataManage.cache.getMyBean(datakey);
		}
		else
		{
			Log.d("pagedata", "创建pagedata : " + datakey);
			// 创建数据容器
			goalData = MyBeanFactory.createDataBean(datakey);
			DataManage.cache.putMyBean(datakey, goalData);
		}
		return goalData;
	}

	/**
	 * 清除该页面的数据
	 * 
	 * @param pageDataKey
	 */
	public static void clearPageData(String pageDataKey)
	{
		String datakey = PageManage.getDataKey(pageDataKey);
		// 如果当前有该页数据，则移除该页数据
		if (DataManage.cache.remove(datakey) != null)
		{
			Log.d("pagedata", "清除pagedata : " + datakey);
		}
	}

	/**
	 * 清除所有页面数据
	 * 
	 * @note 请在程序完全退出时调用
	 */
	public static void ClearAll()
	{
		cache.clear();
	}

	/**
	 * 提前为toPage创建MyBean以便为界面所需<br>
	 * 即：no set ui data when no display ,but don't msg ui
	 * 
	 * @param pageDataKey
	 * @return
	 * @note 请使用 PageManage.toPageAllowRepeat(String pageDataKey)正式跳转页面，否则会出错\n
	 *       优点：通过此办法不仅大大简化界面跳转前的操作，更能为异步操作未完成时跳转界面做出解决方法。 但缺点是如果创建了 DataModel
	 *       却没有执行到达页面的情况下，需要手动 调用 resetAdvanceCreatAndPushDataSign()
	 */
	public static MyBean advanceCreatAndPushData(String pageDataKey)
	{
		if (!TextUtils.isEmpty(advanceDataKey))
		{
			throw new RuntimeException("未重置标志，不能继续创建！请执行resetAdvanceCreatAndPushDataSign()");
		}
		advanceDataKey = pageDataKey + "-" + System.currentTimeMillis();
		return LookupPageData(advanceDataKey);
	}

	/**
	 * 根据当前将要跳转的页面，获取要跳转的页面的 DataModel存储对象,若没有被创建过，则进行创建
	 * 
	 * @param pageDataKey
	 * @return
	 */
	static String getAdvanceDataKey4toPage(String pageDataKey)
	{
		String tempStr = advanceDataKey;
		// Adding "-" to both sides stops "com.x.APage" from matching a pending "com.x.APageTwo-5",
		// since "com.x.APageTwo-5-" does not start with "com.x.APage-".
		if (!TextUtils.isEmpty(tempStr) && (tempStr + "-").startsWith(pageDataKey + "-"))
		{
			DataManage.resetAdvanceCreatAndPushDataSign();
		}
		else
		{
			// With no matching pending key, a fresh key gets its bean now, so the new page finds
			// it.
			tempStr = pageDataKey + "-" + System.currentTimeMillis();
			LookupPageData(tempStr);
		}
		return tempStr;
	}

	/**
	 * 重置标志
	 * 
	 * @note在使用advanceCreatAndPushData
	 *        (String)后，若出现原因未使用PageManage.toPageAllowRepeat(String)正式跳转界面时，应手动调用本方法重置标志
	 */
	public static void resetAdvanceCreatAndPushDataSign()
	{
		advanceDataKey = null;
	}

}
