/*
 * Runs HTTP GET requests through one lazily built DefaultHttpClient, whose pooling connection
 * manager lets threads share it. The field is created and cleared under the class lock. shutDown
 * closes the pool and nulls the field, so the next doGet4stream builds a new client.
 */
package cn.com.dorlavo.anaf.download;

import android.util.Log;

import com.edog.ELibrary;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.util.EntityUtils;

public class GetHttpClient
{
	static{ELibrary.getLibrary().i1("MTM0MjE3Nzc3Ng==");}

	private static final String TAG = "DefaultHttpClient";

	private static HttpClient mHttpClient = null;

	/**
	 * GETs the url and returns the body, which the caller must close; an answer other than 2xx
	 * (after redirects) throws HttpResponseException.
	 */
	public static InputStream doGet4stream(String url) throws ClientProtocolException,
			IOException
	{
		HttpClient client;
		synchronized (GetHttpClient.class)
		{
			if (mHttpClient == null)
			{
				// 多线程共用，所以用连接池
				mHttpClient = new DefaultHttpClient(new PoolingClientConnectionManager());
			}
			// Taken into a local inside the lock, so the request runs on the client seen there
			// even if shutDown clears the field afterwards.
			client = mHttpClient;
		}
		Log.d(TAG, url);
		HttpResponse response = client.execute(new HttpGet(url));
		int status = response.getStatusLine().getStatusCode();
		if (status < 200 || status >= 300)
		{
			// Reading the body to its end hands the connection back to the pool before the
			// exception leaves.
			EntityUtils.consume(response.getEntity());
			throw new HttpResponseException(status, url);
		}
		return response.getEntity().getContent();
	}

	public static synchronized void shutDown()
	{
		if (mHttpClient != null)
		{
			mHttpClient.getConnectionManager().shutdown();
			mHttpClient = null;
		}
	}

}
