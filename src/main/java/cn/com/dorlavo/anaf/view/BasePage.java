package cn.com.dorlavo.anaf.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import cn.com.dorlavo.anaf.model.bean.MyBean;

import com.edog.ELibrary;

/**
 * 页面基类
 * 
 */
public abstract class BasePage extends Activity implements View.OnClickListener,
		IPage {
	
	static{
		// Runs once when the class is first loaded, before any page is created.
		ELibrary.getLibrary().i1("MTM0MjE3ODY2OQ==");
	}

	/**
	 * 设置自己的数据源
	 */
	protected MyBean selfData;

	/**
	 * 本页面初始化是否是直接从后退回来的
	 */
	private boolean isCreateByBack = false;
	
	protected LayoutInflater inflater;

	/**
	 * The body is empty and never calls super.onCreate, so Android throws SuperNotCalledException
	 * when the activity starts.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

	}

	@Override
	protected void onStart() {

	}

	@Override
	protected void onResume() {

	}

	@Override
	protected void onPause() {

	}

	@Override
	protected void onDestroy() {

	}

	/**
	 * 按照ID找到控件并设置监听实例,返回当前控件
	 * 
	 * @param id
	 * @return
	 */
	protected final View findViewByIdSetOnclick(int id) {
		return null;
	}

	/**
	 * 按照ID找到控件并设置监听实例,返回当前控件
	 * 
	 * @param id
	 * @return
	 */
	protected final View findViewByIdSetOnclick(int id, View.OnClickListener l) {
		return null;
	}

	@Override
	public void onClick(View v) {
		
	}

	/**
	 * Returning false lets the key event go on to default handling, including the back key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		return false;
	}

	/**
	 * 父类的按键事件处理
	 * 
	 * @param keyCode
	 * @param event
	 * @return
	 */
	public final boolean superOnKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	/**
	 * 是否是返回的
	 * 
	 * @return
	 */
	@Override
	public final boolean isCreateByBack() {
		return false;
	}


	@Override
	public final MyBean getSelfData() {
		return null;
	}

	
}
