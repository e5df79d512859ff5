package cn.com.dorlavo.anaf.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import cn.com.dorlavo.anaf.manage.DataManage;
import cn.com.dorlavo.anaf.manage.PageManage;
import cn.com.dorlavo.anaf.model.bean.MyBean;

import com.edog.ELibrary;

/**
 * 页面基类
 * 
 */
public abstract class BasePage extends Activity implements View.OnClickListener,
		IPage {
	
	static{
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
	 * Reads whether goBack re-created this page, takes its data container and makes it the current
	 * page.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isCreateByBack = getIntent().getBooleanExtra(PageManage.BY_BACK, false);
		selfData = DataManage.LookupPageData(getClass().getName());
		inflater = LayoutInflater.from(this);
		PageManage.setCurrentPage(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * A page kept by toPageKeepOldPageState is current again when it comes back to the front.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		PageManage.setCurrentPage(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * 按照ID找到控件并设置监听实例,返回当前控件
	 * 
	 * @param id
	 * @return
	 */
	protected final View findViewByIdSetOnclick(int id) {
		return findViewByIdSetOnclick(id, this);
	}

	/**
	 * 按照ID找到控件并设置监听实例,返回当前控件
	 * 
	 * @param id
	 * @return
	 */
	protected final View findViewByIdSetOnclick(int id, View.OnClickListener l) {
		View view = findViewById(id);
		if (view != null) {
			view.setOnClickListener(l);
		}
		return view;
	}

	/**
	 * 子类按需处理点击
	 */
	@Override
	public void onClick(View v) {
		
	}

	/**
	 * The back key goes back through PageManage, so its stacks stay in step; other keys go on to
	 * default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			PageManage.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 父类的按键事件处理
	 * 
	 * @param keyCode
	 * @param event
	 * @return
	 */
	public final boolean superOnKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 是否是返回的
	 * 
	 * @return
	 */
	@Override
	public final boolean isCreateByBack() {
		return isCreateByBack;
	}


	@Override
	public final MyBean getSelfData() {
		return selfData;
	}

	
}
