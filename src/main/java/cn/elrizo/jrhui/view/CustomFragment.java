package cn.elrizo.jrhui.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;

/**
 * Fragment built through newInstance. The hello field is separate from defaultHello, which keeps
 * its fixed fallback text.
 */
public class CustomFragment extends Fragment {
	
	private static final String TAG = "TestFragment";
	
	private String defaultHello = "default value";
	private String hello;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODgyMg==");
	}

	static CustomFragment newInstance(String mHello) {
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return null;
	}
}
