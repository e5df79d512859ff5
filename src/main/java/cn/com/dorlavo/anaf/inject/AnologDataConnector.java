package cn.com.dorlavo.anaf.inject;

import android.content.Context;

import cn.com.dorlavo.anaf.control.FK;
import cn.com.dorlavo.anaf.model.bean.MyBean;

import com.edog.ELibrary;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Connector with simulated data: answers with the asset file the request names under
 * FK.data.common.__fileName__, without any network.
 */
public class AnologDataConnector implements INetConnector
{
	static{ELibrary.getLibrary().i1("MTM0MjE3ODY2NQ==");}

	@Override
	public String openUrl(MyBean params, Context context) throws Exception
	{
		InputStream in = context.getAssets().open(params.getString(FK.data.common.__fileName__));
		try
		{
			Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
			return scanner.hasNext() ? scanner.next() : "";
		}
		finally
		{
			in.close();
		}
	}

}
