package cn.com.dorlavo.anaf.download;

import com.edog.ELibrary;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;

/**
 * Static helper around a single shared HttpClient held in a static field.
 */
public class GetHttpClient
{
	static{ELibrary.getLibrary().i1("MTM0MjE3Nzc3Ng==");}

	private static final String TAG = "DefaultHttpClient";

	/**
	 * One client shared by every caller of this class.
	 */
	private static HttpClient mHttpClient = null;

	public static InputStream doGet4stream(String url) throws ClientProtocolException,
			IOException
	{
		return null;
	}

	public static void shutDown()
	{
	}

}
