package cn.com.dorlavo.anaf.inject;

import android.content.Context;

import cn.com.dorlavo.anaf.model.bean.MyBean;

import com.edog.ELibrary;

import java.io.IOException;

import org.json.JSONException;

/**
 * http请求网络 默认管理
 */
public class FNetConnector implements INetConnector
{
	static{ELibrary.getLibrary().i1("MTM0MjE3ODY2Nw==");}

	/**
	 * Protected, so only subclasses or this package can create one.
	 */
	protected FNetConnector()
	{
	}

	/**
	 * Returns null in place of a response string.
	 */
	@Override
	public String openUrl(MyBean request, Context context) throws IOException, JSONException
	{
		return null;
	}

}
