/*
 * Fragment that shows one string as a plain TextView. newInstance puts the text into the arguments
 * Bundle under "hello", and onCreateView reads it back. It uses "default value" when there are no
 * arguments, the key is missing or the key maps to null.
 */
package cn.elrizo.jrhui.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edog.ELibrary;

public class CustomFragment extends Fragment {
	
	private static final String TAG = "TestFragment";
	
	private String defaultHello = "default value";
	private String hello;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODgyMg==");
	}

	static CustomFragment newInstance(String mHello) {
		CustomFragment newFragment = new CustomFragment();
		Bundle bundle = new Bundle();
		bundle.putString("hello", mHello);
		// Arguments survive fragment re-creation, unlike a field set on the instance.
		newFragment.setArguments(bundle);
		return newFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Bundle args = getArguments();
		hello = args != null ? args.getString("hello", defaultHello) : defaultHello;

		TextView view = new TextView(getActivity());
		view.setText(hello);
		return view;
	}
}
