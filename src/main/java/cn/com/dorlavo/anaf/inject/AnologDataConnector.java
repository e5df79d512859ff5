package cn.com.dorlavo.anaf.inject;

import android.content.Context;

import cn.com.dorlavo.anaf.model.bean.MyBean;

import com.edog.ELibrary;

/**
 * Connector variant implementing INetConnector; its openUrl returns null.
 */
public class AnologDataConnector implements INetConnector
{
	static{ELibrary.getLibrary().i1("MTM0MjE3ODY2NQ==");}

	@Override
	public String openUrl(MyBean params, Context context) throws Exception
	{
		return null;
	}

}
