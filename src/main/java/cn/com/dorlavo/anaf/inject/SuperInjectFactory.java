package cn.com.dorlavo.anaf.inject;

import com.edog.ELibrary;

import java.lang.reflect.Constructor;

/**
 * Static lookups for the page filter, cache manager and connector. Each is made from the class
 * named by the system property whose key is the interface's full name, for example
 * System.setProperty(IPageFillter.class.getName(), MyFillter.class.getName()); the cache manager
 * and connector default to FNetCacheManage and FNetConnector, the page filter has no default.
 */
public class SuperInjectFactory
{
	static{ELibrary.getLibrary().i1("MTM0MjE3Nzc4MA==");}
	
	public static IPageFillter lookupPageFillter()
	{
		IPageFillter fillter = (IPageFillter) createByClassName(IPageFillter.class.getName());
		if (fillter == null)
		{
			throw new RuntimeException("未设置" + IPageFillter.class.getName());
		}
		return fillter;
	}

	public static INetCacheManage lookupNetCacheManage()
	{
		INetCacheManage cacheManage = (INetCacheManage) createByClassName(INetCacheManage.class.getName());
		return cacheManage != null ? cacheManage : new FNetCacheManage();
	}

	public static INetConnector lookupNetConnector()
	{
		INetConnector connector = (INetConnector) createByClassName(INetConnector.class.getName());
		return connector != null ? connector : new FNetConnector();
	}

	/**
	 * Null when the property is not set.
	 */
	private static Object createByClassName(String configKeyclazz)
	{
		String clazz = System.getProperty(configKeyclazz);
		if (clazz == null || clazz.length() == 0)
		{
			return null;
		}
		try
		{
			Constructor<?> constructor = Class.forName(clazz).getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		}
		catch (Exception e)
		{
			throw new RuntimeException(configKeyclazz + " = " + clazz, e);
		}
	}
}
