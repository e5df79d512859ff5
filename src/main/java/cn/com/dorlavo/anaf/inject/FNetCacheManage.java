package cn.com.dorlavo.anaf.inject;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.dorlavo.anaf.control.FK;
import cn.com.dorlavo.anaf.model.bean.MyBean;
import cn.com.dorlavo.anaf.util.Md5Utill;

import com.edog.ELibrary;

import java.util.Map;
import java.util.TreeMap;

/**
 * 本地网络数据 默认管理<br>
 * Keeps responses in the app's preferences file "<package>.netcache", only for a request whose
 * cache type is set and is not noneCache; with noneCache, the only type, nothing is kept.
 */
public class FNetCacheManage implements INetCacheManage
{
	static{ELibrary.getLibrary().i1("MTM0MjE3ODY2Ng==");}

	/**
	 * Returns whether the response was stored.
	 */
	@Override
	public boolean save(Context context, MyBean request, String response)
	{
		Object cacheType = request.get(FK.request.control.__cacheType_enum);
		if (cacheType == null || cacheType == FK.request.control.CacheType.noneCache || response == null)
		{
			return false;
		}
		return getCache(context).edit().putString(createKeyByRequest(request), response).commit();
	}

	@Override
	public String load(Context context, MyBean request)
	{
		// null: a cache miss
		Object cacheType = request.get(FK.request.control.__cacheType_enum);
		if (cacheType == null || cacheType == FK.request.control.CacheType.noneCache)
		{
			return null;
		}
		return getCache(context).getString(createKeyByRequest(request), null);
	}

	@Override
	public void clearAll(Context context)
	{
		getCache(context).edit().clear().commit();
	}

	@Override
	public void clearCacheByRequest(Context context, MyBean request)
	{
		getCache(context).edit().remove(createKeyByRequest(request)).commit();
	}

	/**
	 * MD5 of the url, port, method and parameters, in key order; the other control entries and the
	 * images are left out.
	 */
	@Override
	public String createKeyByRequest(MyBean request)
	{
		StringBuilder key = new StringBuilder();
		for (Map.Entry<String, Object> param : new TreeMap<String, Object>(request).entrySet())
		{
			String name = param.getKey();
			if (name.equals(FK.request.control.__url_s) || name.equals(FK.request.control.__port_s)
					|| name.equals(FK.request.control.__method_s)
					|| !name.startsWith(FK.request.control.__) && !name.startsWith(FK.request.base.ImgParamPrefix))
			{
				key.append(name).append('=').append(param.getValue()).append('&');
			}
		}
		return Md5Utill.makeMd5Sum(key.toString());
	}

	private static SharedPreferences getCache(Context context)
	{
		return context.getSharedPreferences(context.getPackageName() + ".netcache", Context.MODE_PRIVATE);
	}
}
