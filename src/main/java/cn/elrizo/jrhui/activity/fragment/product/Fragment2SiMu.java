package cn.elrizo.jrhui.activity.fragment.product;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.adapter.TabProductSiMuAdapter;
import cn.elrizo.jrhui.bean.ProductSiMuListBean;
import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged product list that supports both pull-to-refresh and load-more, with a shared loading and
 * error placeholder.
 */
public class Fragment2SiMu extends Fragment {
	
	private View vRootView;
	private Activity mActivity;
	
	private PerfectCustomListView lvListView;
	private TabProductSiMuAdapter mAdapter;
	/**
	 * Second list kept next to the displayed one; both start empty, never null.
	 */
	private List<ProductSiMuListBean> mProductListDataTemp = new ArrayList<ProductSiMuListBean>();
	private List<ProductSiMuListBean> mProductListData = new ArrayList<ProductSiMuListBean>();
	
	private final int LOAD_DATA_FINISH = 100;
	/**
	 * Message codes for the handler; the two values must stay different so each result can be told
	 * apart.
	 */
	private final int REFRESH_DATA_FINISH = 101;
	/**当前处于页数开始的位置，便于做好初始化条件等**/
	private int mPosition;
	private int mTop;
	/**
	 * Page size 10 matches the starting total of 10, so before the first reply the last page looks
	 * full.
	 */
	private int mPageSize = 10;
	/**请求后台，返回的List集合的条数**/
	private int mTotalSize = 10;
	/**加载更多下次请求时的基础条件**/
	private int mPage = 0;
	
	/**加载页面，重新加载占位布局**/
	private LinearLayout linearIncludeload;
	private LinearLayout linearLoad;
	private ImageView ivLoading;
	private LinearLayout linearLoadError;
	private ImageView ivErrorPhoto;
	private TextView tvErrorTip;
	private ImageButton btnLoadAgain;
	private TextView tvLoadTip;
	
	private BroadcastReceiver updateMaxReturnBroadcastReceiver = new BroadcastReceiver() {
		
		static {
			ELibrary.getLibrary().i1("MTM0MjE3Nzg2Nw==");
		}
		
		@Override
		public void onReceive(Context context, Intent intent) {
			
		}
	};
	
	/**
	 * Made with no Looper argument, so it binds to the thread that creates the fragment.
	 */
	private Handler mHandler = new Handler() {
		
		static {
			ELibrary.getLibrary().i1("MTM0MjE3Nzg2OA==");
		}
		
		@Override
		public void handleMessage(Message msg) {
		}
	};

	static {
		// Runs once when the class loads, before any instance exists.
		ELibrary.getLibrary().i1("MTM0MjE3ODczNQ==");
	}

	public Fragment2SiMu() {
	}
	
	@Override
	public void onAttach(Activity activity) {
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return null;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		
	}
	
	private void initUI() {
		
	}
	
	private void initLoadUI() {
		
	}
	
	private void setLoadResultUI(int mLoadFlag) {
		
	}
	
	/**
	 * The three flags separate the first load, a refresh and a load-more; callers pick one path
	 * per request.
	 */
	private void getDataFromService(boolean isCreat, boolean isRefresh, boolean isGetMore) {
		
	}
	
	private void getProductDataFromService(boolean showNOTwork) {
		
	}
	
	private void constructionProductAdapter() {
		
	}
	
	@Override
	public void onStart() {
		
	}
	
	@Override
	public void onResume() {
		
	}
	
	@Override
	public void onPause() {
		
	}
	
	@Override
	public void onStop() {
		
	}
	
	@Override
	public void onDestroyView() {
		
	}
	
	@Override
	public void onDestroy() {
		
	}
	
	@Override
	public void onDetach() {
		
	}

}
