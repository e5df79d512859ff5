/*
 * Task list screen that reads pages of the user's tasks into one list shared with
 * TaskRecordAdapter. initHttpRequest serves three callers: the first load from onCreate,
 * pull-to-refresh (page 0, list cleared on success) and load-more (next page, appended). A loading
 * dialog opens only when none is showing and closes in either callback. After each success the
 * page number and total come from the response, the empty view follows whether the list is empty,
 * and the more button shows while fewer items are held than the total.
 */
package cn.elrizo.jrhui.activity.fragment.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.adapter.TaskRecordAdapter;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.ProductMyTaskListBean;
import cn.elrizo.jrhui.bean.ResultMyTaskBean;
import cn.elrizo.jrhui.enums.RefreshResultEnum;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.util.CustomToastUtil;
import cn.elrizo.jrhui.view.PerfectCustomListView;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务记录：当前用户的订单任务（分页），处理中的可以取消。
 * Intent 的 int extra KEY_TASK_TYPE 选列表：TASK_TYPE_ORDER 待投资，TASK_TYPE_PAID 已投资，没有时为全部。
 */
public class TaskRecordActivity extends Activity implements View.OnClickListener {

	public static final String KEY_TASK_TYPE = "taskType";
	/** 全部任务 */
	public static final int TASK_TYPE_ALL = 0;
	/** 待投资（处理中的订单） */
	public static final int TASK_TYPE_ORDER = 1;
	/** 已投资 */
	public static final int TASK_TYPE_PAID = 2;

	private ImageView ivBack;
	private TextView tvTitle;
	private PerfectCustomListView lvTaskRecord;
	private LinearLayout linearNoData;

	private TaskRecordAdapter mAdapter;
	/**
	 * The adapter holds this same list object, so it is cleared and filled in place and never
	 * replaced.
	 */
	private List<ProductMyTaskListBean> mTaskListData = new ArrayList<ProductMyTaskListBean>();

	private int mTaskType;
	/**
	 * Last page number the server returned; load-more asks for the page after it, while a refresh
	 * asks for page 0.
	 */
	private int mPage = 0;
	private int mPageSize = 10;
	/**
	 * Total item count from the last response, compared with the list size to decide whether more
	 * pages exist.
	 */
	private int mTotalSize = 0;

	private LoadingDialog mLoadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_activity_task_record);
		mTaskType = getIntent().getIntExtra(KEY_TASK_TYPE, TASK_TYPE_ALL);
		initUI();
		initHttpRequest(false);
	}

	private void initUI() {
		ivBack = (ImageView) findViewById(R.id.ivBack);
		ivBack.setOnClickListener(this);
		tvTitle = (TextView) findViewById(R.id.mine_tv_task_title);
		tvTitle.setText(mTaskType == TASK_TYPE_ORDER ? R.string.mine_task_title_order
				: mTaskType == TASK_TYPE_PAID ? R.string.mine_task_title_paid : R.string.mine_task_title);
		linearNoData = (LinearLayout) findViewById(R.id.mine_linear_task_no_data);

		lvTaskRecord = (PerfectCustomListView) findViewById(R.id.mine_lv_task_record);
		lvTaskRecord.setOnRefreshListener(new PerfectCustomListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				initHttpRequest(false);
			}
		});
		lvTaskRecord.setOnLoadListener(new PerfectCustomListView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				initHttpRequest(true);
			}
		});
		mAdapter = new TaskRecordAdapter(this, this, mTaskListData, mTaskType);
		lvTaskRecord.setAdapter(mAdapter);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ivBack) {
			finish();
		}
	}

	/**
	 * 读取任务列表：isGetMore 时读下一页，否则从第一页重新读
	 */
	public void initHttpRequest(final boolean isGetMore) {
		// With overlapping requests only the first shows a dialog, and the first callback to
		// arrive dismisses it and clears the field.
		if (mLoadingDialog == null) {
			mLoadingDialog = new LoadingDialog(this);
			mLoadingDialog.show();
		}
		// Example: after a response reporting page 2, load-more asks for page 3 and a refresh asks
		// for page 0.
		String url = UrlManager.getMyTaskList(mTaskType, isGetMore ? mPage + 1 : 0, mPageSize);
		JrhApplication.getInstance().getHttpRequest().httpPost(this, url, ResultMyTaskBean.class,
				new HttpManager.OnHttpListener() {
					@Override
					public void onSuccess(BaseEntityBean bean) {
						cancelLoadDialog();
						ResultMyTaskBean result = (ResultMyTaskBean) bean.getEntity();
						// The list is cleared only when the refresh answer arrives, so old rows
						// stay visible during the request and after a failure.
						if (!isGetMore) {
							mTaskListData.clear();
						}
						mPage = result.getPage().getPage();
						mTotalSize = result.getPage().getCount();
						mTaskListData.addAll(result.getList());
						showTaskList();
						finishListLoad(isGetMore, RefreshResultEnum.SUCCESS);
					}

					@Override
					public void onFailure(Exception error, String msg) {
						cancelLoadDialog();
						CustomToastUtil.getInstances(TaskRecordActivity.this).showMyToast(msg);
						finishListLoad(isGetMore, RefreshResultEnum.FAIL);
					}
				});
	}

	private void showTaskList() {
		mAdapter.notifyDataSetChanged();
		linearNoData.setVisibility(mTaskListData.isEmpty() ? View.VISIBLE : View.GONE);
		// Example: 10 items held of a total of 25 shows the more button; 25 of 25 hides it.
		lvTaskRecord.setMoreBtn(mTaskListData.size() < mTotalSize);
	}

	/**
	 * Ends whichever list gesture started the request; load-more completion takes no result value.
	 */
	private void finishListLoad(boolean isGetMore, RefreshResultEnum result) {
		if (isGetMore) {
			lvTaskRecord.onLoadMoreComplete();
		} else {
			lvTaskRecord.onRefreshComplete(result);
		}
	}

	private void cancelLoadDialog() {
		if (mLoadingDialog != null) {
			mLoadingDialog.dismiss();
			mLoadingDialog = null;
		}
	}
}
