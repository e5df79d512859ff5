package cn.com.dorlavo.anaf.inject;

import com.edog.ELibrary;

/**
 * Static lookups for the page filter, cache manager and connector.
 */
public class SuperInjectFactory
{
	static{ELibrary.getLibrary().i1("MTM0MjE3Nzc4MA==");}
	
	public static IPageFillter lookupPageFillter()
	{
		return null;
	}

	public static INetCacheManage lookupNetCacheManage()
	{
		return null;
	}

	public static INetConnector lookupNetConnector()
	{
		return null;
	}

	private static Object createByClassName(String configKeyclazz)
	{
		return null;
	}
}
