/*
 * A paged list of the user's collected products. Each request goes through initHttpRequest, which
 * opens a loading dialog and posts a request for one page. MyCollectionGetDataListener carries the
 * refresh-or-more flag back to showCollectionData or showLoadError. Those replace or extend
 * mProductListData, rebuild the adapter state, and send a message to mHandler, which ends the
 * list's refresh or load-more animation. Edit mode shows a delete button. The ids in
 * mProductListDataTemp are posted for uncollecting, and a success leaves edit mode and reloads
 * from page 0.
 */
package cn.elrizo.jrhui.activity.fragment.my;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.adapter.MyCollectionAdapter;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.ProductRecommendListBean;
import cn.elrizo.jrhui.bean.ResultMyCollectionBean;
import cn.elrizo.jrhui.enums.RefreshResultEnum;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.util.CustomToastUtil;
import cn.elrizo.jrhui.view.PerfectCustomListView;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends Activity implements View.OnClickListener{
	
	static
    {
        ELibrary.getLibrary().i1("MTM0MjE3NzgyMw==");
    }
	
	private PerfectCustomListView lvListCollections;
	private MyCollectionAdapter mAdapter;
	
	private ImageView ivBack;
	private TextView tvEdit;
	private Button btnDelete;
	private LinearLayout lineraNoDataGoto;//点击出发定投
	private LinearLayout linearLoadError;//网络错误
	
	private int mTop;
	private int mPosition;
	
	//装饰影子的集合
	public List<ProductRecommendListBean> mProductListDataTemp = new ArrayList<ProductRecommendListBean>();
	//装饰现在显示的数据集合
	private List<ProductRecommendListBean> mProductListData = new ArrayList<ProductRecommendListBean>();
	//让list做update实现下刷新的效果
	private final int LOAD_DATA_FINISH = 100;
	/**
	 * Message codes for mHandler: LOAD_DATA_FINISH ends a load-more and REFRESH_DATA_FINISH ends a
	 * pull refresh.
	 */
	private final int REFRESH_DATA_FINISH = 101;
	
	//post to 服务端每页的数据条数
	private int mPageSize = 10;
	
	//总的数据个数
	private int mTotalSize = 10;
	
	//post to 服务端当前读取到那一页
    private int mPage = 0;
    
    //判断状态是否是编辑状态
	public boolean mShowCancelCollection = false;
	
	private LoadingDialog mLoadingDialog;
	
	/**
	 * Set to this activity in onCreate; onKeyDown finishes through it.
	 */
	private MyCollectionActivity mMyCollectionActivity;
	
	/**
	 * Created during field initialisation, so it binds to the looper of the thread that builds the
	 * activity. It ends the list's refresh or load-more once an answer has been shown.
	 */
	private Handler mHandler = new Handler() {
		static
		{
			ELibrary.getLibrary().i1("MTM0MjE3NzgyMg==");
		}
		
		@Override
		public void handleMessage(Message msg) {
			// Only the refresh branch reads msg.obj, which holds the RefreshResultEnum passed by
			// showCollectionData or showLoadError.
			if (msg.what == REFRESH_DATA_FINISH) {
				lvListCollections.onRefreshComplete((RefreshResultEnum) msg.obj);
			} else if (msg.what == LOAD_DATA_FINISH) {
				lvListCollections.onLoadMoreComplete();
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_my_collection);
		super.onCreate(savedInstanceState);
		mMyCollectionActivity = this;
        initUI();
        // The first load is a refresh of page 0 with the loading dialog shown.
        initHttpRequest(false);
	}

	private void initUI() {
		ivBack = (ImageView) findViewById(R.id.ivBack);
		ivBack.setOnClickListener(this);
		tvEdit = (TextView) findViewById(R.id.tvEdit);
		tvEdit.setOnClickListener(this);
		btnDelete = (Button) findViewById(R.id.btnDelete);
		btnDelete.setOnClickListener(this);
		lineraNoDataGoto = (LinearLayout) findViewById(R.id.lineraNoDataGoto);
		linearLoadError = (LinearLayout) findViewById(R.id.linearLoadError);
		
		lvListCollections = (PerfectCustomListView) findViewById(R.id.lvListCollections);
		// Pull-to-refresh reloads page 0, and load-more asks for mPage + 1; both go through
		// initHttpRequest.
		lvListCollections.setOnRefreshListener(new MyCollectionRefreshListener(this));
		lvListCollections.setOnLoadListener(new MyCollectionLoadMoreListener(this));
	}
	
	
	private void initLoadDialog(String titleStr){
		// Creates and shows a dialog only when none is open. A request made while one is showing
		// reuses it and keeps its title.
		if(mLoadingDialog == null){
			mLoadingDialog = new LoadingDialog(MyCollectionActivity.this);
			mLoadingDialog.setTitleString(titleStr);
			mLoadingDialog.setCancelable(true);
			mLoadingDialog.show();
		}
	}
	
	private void cancelLoadDialog(){
		if(mLoadingDialog != null){
			mLoadingDialog.dismiss();
			// Nulled so the next initLoadDialog builds a fresh dialog.
			mLoadingDialog = null;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivBack:
			finish();
			break;
		case R.id.tvEdit:
			mShowCancelCollection = !mShowCancelCollection;
			editSetView();
			break;
		case R.id.btnDelete:
			StringBuilder ids = new StringBuilder();
			for (ProductRecommendListBean product : mProductListDataTemp) {
				// Joins the selected ids with commas, so ids 3, 7 and 9 give "3,7,9". With nothing
				// selected, the empty string is posted.
				ids.append(ids.length() == 0 ? "" : ",").append(product.getId());
			}
			doCollectFromService(ids.toString());
			break;
		}
	}
	
	/**
	 * 编辑状态改变状态
	 */
	private void editSetView(){
		tvEdit.setText(mShowCancelCollection ? R.string.mine_collection_done : R.string.mine_collection_edit);
		btnDelete.setVisibility(mShowCancelCollection ? View.VISIBLE : View.GONE);
		// Leaving edit mode drops the selection. Entering it keeps whatever mProductListDataTemp
		// holds.
		if (!mShowCancelCollection) {
			mProductListDataTemp.clear();
		}
		if (mAdapter != null) {
			// The adapter is notified so the rows redraw for the new mShowCancelCollection state.
			mAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * 初始化Http请求
	 * @param isGetMore
	 */
	public void initHttpRequest(boolean isGetMore){
		initLoadDialog("加载中...");
		getDataFromService(isGetMore);
	}
	
	private void getDataFromService(final boolean isGetMore) {
		// A refresh asks for the first page again; more asks for the page after the last one shown.
		String url = UrlManager.getListCollectProduct(isGetMore ? mPage + 1 : 0, mPageSize);
		JrhApplication.getInstance().getHttpRequest().httpPost(this, url, ResultMyCollectionBean.class,
				new MyCollectionGetDataListener(this, isGetMore));
	}
	
	/**
	 * 服务端收藏或者取消收藏
	 * @param mProductIds
	 */
	private void doCollectFromService(String mProductIds){
		initLoadDialog("取消收藏中...");
		JrhApplication.getInstance().getHttpRequest().httpPost(this, UrlManager.doProductCollectList(mProductIds),
				null, new MyCollectionCollectListener(this));
	}
	
	/**
	 * 生成收藏列表
	 */
	private void constructionProductAdapter(){
		if (mAdapter == null) {
			mAdapter = new MyCollectionAdapter(this, mProductListData);
			lvListCollections.setAdapter(mAdapter);
		} else {
			mAdapter.notifyDataSetChanged();
		}
		boolean isEmpty = mProductListData.isEmpty();
		lineraNoDataGoto.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
		// With an empty list, the no-data view replaces the list, so exactly one of the two is
		// visible.
		lvListCollections.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
		// The more button stays enabled while fewer rows are shown than the server's total. With
		// 10 of 25 it is on; with 25 of 25 it is off.
		lvListCollections.setMoreBtn(mProductListData.size() < mTotalSize);
	}
	
	/**
	 * 收藏列表返回：第一页换掉整个列表，更多的页接在后面
	 */
	void showCollectionData(ResultMyCollectionBean result, boolean isGetMore) {
		cancelLoadDialog();
		linearLoadError.setVisibility(View.GONE);
		// A refresh replaces the list, and the selection is cleared because it referred to the old
		// rows.
		if (!isGetMore) {
			mProductListData.clear();
			mProductListDataTemp.clear();
		}
		// The page number comes from the server's reply. If it reports page 2, the next load-more
		// asks for page 3.
		mPage = result.getPage().getPage();
		mTotalSize = result.getPage().getCount();
		mProductListData.addAll(result.getList());
		constructionProductAdapter();
		// Sent after the adapter update, so the list's refresh or load-more ends only once the new
		// rows are in place.
		mHandler.obtainMessage(isGetMore ? LOAD_DATA_FINISH : REFRESH_DATA_FINISH, RefreshResultEnum.SUCCESS)
				.sendToTarget();
	}
	
	/**
	 * 收藏列表请求失败：没有可显示的数据时显示错误页
	 */
	void showLoadError(String msg, boolean isGetMore) {
		cancelLoadDialog();
		CustomToastUtil.getInstances(this).showMyToast(msg);
		// When rows are already shown, they stay and only the toast reports the error. The error
		// page appears only for an empty list.
		if (mProductListData.isEmpty()) {
			lvListCollections.setVisibility(View.GONE);
			lineraNoDataGoto.setVisibility(View.GONE);
			linearLoadError.setVisibility(View.VISIBLE);
		}
		mHandler.obtainMessage(isGetMore ? LOAD_DATA_FINISH : REFRESH_DATA_FINISH, RefreshResultEnum.FAIL)
				.sendToTarget();
	}
	
	/**
	 * 取消收藏的结果：成功后退出编辑状态并重新读取列表
	 */
	void showCollectResult(String msg, boolean isSuccess) {
		cancelLoadDialog();
		CustomToastUtil.getInstances(this).showMyToast(msg);
		if (isSuccess) {
			// Edit mode is left before the reload, so the refreshed list is drawn in normal mode
			// with no selection.
			mShowCancelCollection = false;
			editSetView();
			initHttpRequest(false);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
    }


	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			// Back finishes at once, with no second-press check.
			mMyCollectionActivity.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
