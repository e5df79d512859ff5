/*
 * An Activity subclass whose onCreate only hands on to the platform, with a static initializer
 * that runs once when the class is first loaded.
 */
package cn.elrizo.jrhui.activity.base;

import android.app.Activity;
import android.os.Bundle;

import com.edog.ELibrary;

public class BaseActivity  extends Activity{
	static
    {
        ELibrary.getLibrary().i1("MTM0MjE3NzgxMg==");
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
}
