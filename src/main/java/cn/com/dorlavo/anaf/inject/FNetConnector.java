/*
 * Builds a GET url from a request bean, fetches it through GetHttpClient and returns the whole
 * body as UTF-8 text.
 */
package cn.com.dorlavo.anaf.inject;

import android.content.Context;

import cn.com.dorlavo.anaf.model.bean.MyBean;

import com.edog.ELibrary;

import cn.com.dorlavo.anaf.control.FK;
import cn.com.dorlavo.anaf.download.GetHttpClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;

/**
 * http请求网络 默认管理
 */
public class FNetConnector implements INetConnector
{
	static{ELibrary.getLibrary().i1("MTM0MjE3ODY2Nw==");}

	protected FNetConnector()
	{
	}

	/**
	 * GET url + port + "?method=" + method, then every parameter that is neither a control entry
	 * nor an image as &key=value; returns the body.
	 */
	@Override
	public String openUrl(MyBean request, Context context) throws IOException, JSONException
	{
		StringBuilder url = new StringBuilder(request.getString(FK.request.control.__url_s))
				.append(request.getString(FK.request.control.__port_s));
		// Without a method the first parameter takes '?', with one it takes '&'; for method "list"
		// and page=2 the url ends "?method=list&page=2".
		char sep = '?';
		String method = request.getString(FK.request.control.__method_s);
		if (method != null)
		{
			url.append("?method=").append(URLEncoder.encode(method, "UTF-8"));
			sep = '&';
		}
		for (Map.Entry<String, Object> param : request.entrySet())
		{
			String key = param.getKey();
			if (!key.startsWith(FK.request.control.__) && !key.startsWith(FK.request.base.ImgParamPrefix))
			{
				url.append(sep).append(URLEncoder.encode(key, "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
				sep = '&';
			}
		}
		InputStream in = GetHttpClient.doGet4stream(url.toString());
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;)
			{
				out.write(buffer, 0, n);
			}
			// Decoded as UTF-8 whatever charset the server names.
			return out.toString("UTF-8");
		}
		finally
		{
			// Closed even when reading fails, which returns the pooled connection.
			in.close();
		}
	}

}
