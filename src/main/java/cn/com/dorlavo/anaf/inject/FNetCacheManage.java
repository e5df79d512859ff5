package cn.com.dorlavo.anaf.inject;

import android.content.Context;

import cn.com.dorlavo.anaf.model.bean.MyBean;

import com.edog.ELibrary;

/**
 * 本地网络数据 默认管理
 */
public class FNetCacheManage implements INetCacheManage
{
	static{ELibrary.getLibrary().i1("MTM0MjE3ODY2Ng==");}

	/**
	 * Returns false, so no response is stored by this manager.
	 */
	@Override
	public boolean save(Context context, MyBean request, String response)
	{
		return false;
	}

	@Override
	public String load(Context context, MyBean request)
	{
		// Returns null, so callers always see a cache miss.
		return null;
	}

	@Override
	public void clearAll(Context context)
	{
	}

	@Override
	public void clearCacheByRequest(Context context, MyBean request)
	{
	}

	@Override
	public String createKeyByRequest(MyBean request)
	{
		return null;
	}
}
