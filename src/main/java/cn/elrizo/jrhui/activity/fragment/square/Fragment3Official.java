package cn.elrizo.jrhui.activity.fragment.square;

import android.app.Activity;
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

import cn.elrizo.jrhui.adapter.TabSquareAdapter;
import cn.elrizo.jrhui.bean.SquareListBean;
import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * Official tab list paged from the server. Fields and accessors live here; lifecycle, loading and
 * message handling are native.
 */
public class Fragment3Official extends Fragment {

	private Activity mActivity;
	private View vRootView;

	private LinearLayout linearLoad;
	private LinearLayout linearLoadError;
	private LinearLayout linearIncludeload;

	private ImageView pbLoad;
	private TextView tvLoadTip;
	private TextView tvErrorTip;
	private ImageButton btnLoadAgain;

	private PerfectCustomListView lvListView;
	private TabSquareAdapter mAdapter;
	
	/**
	 * These message codes for mHandler must stay distinct so load-finished and refresh-finished
	 * messages are not confused.
	 */
	private final int LOAD_DATA_FINISH = 100;
	private final int REFRESH_DATA_FINISH = 101;
	
	/**
	 * The page size and total size both begin at 10; access$702 and access$602 replace them.
	 */
	private int mPageSize=10;//每页显示的数据条目
	private int mTotalSize=10;//从服务器传来的总条目
	private int mPage=0;
	
	/**
	 * No Java accessor writes these; they are only read through access$1300 and access$1200.
	 */
	private int mTop = 0;
	private int mPosition = 0;
	
	/**
	 * Only the temp list has a setter (access$402). Both lists start empty, not null.
	 */
	private List<SquareListBean> mSquareListDataTemp = new ArrayList<SquareListBean>();
	private List<SquareListBean> mSquareListData = new ArrayList<SquareListBean>();

	// registers the native method bodies of this class
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODc3MQ==");
	}
	
	/**
	 * This public no-argument constructor is required for the framework to recreate the fragment;
	 * keep it argument-free.
	 */
	public Fragment3Official() {
		
	}

	// accessors used by the listener classes through native code
	static Activity access$000(Fragment3Official x0) {
		return x0.mActivity;
	}

	static PerfectCustomListView access$100(Fragment3Official x0) {
		return x0.lvListView;
	}

	static List access$1000(Fragment3Official x0) {
		return x0.mSquareListData;
	}

	static void access$1100(Fragment3Official x0) {
		x0.constructionSquareAdapter();
	}

	static int access$1200(Fragment3Official x0) {
		return x0.mPosition;
	}

	static int access$1300(Fragment3Official x0) {
		return x0.mTop;
	}

	static TabSquareAdapter access$200(Fragment3Official x0) {
		return x0.mAdapter;
	}

	static int access$300(Fragment3Official x0) {
		return x0.mPage;
	}

	static int access$302(Fragment3Official x0, int x1) {
		x0.mPage = x1;
		return x1;
	}

	/**
	 * This returns mPage before incrementing: from 2 the caller gets 2 and mPage becomes 3.
	 */
	static int access$308(Fragment3Official x0) {
		return x0.mPage++;
	}

	static List access$400(Fragment3Official x0) {
		return x0.mSquareListDataTemp;
	}

	static List access$402(Fragment3Official x0, List x1) {
		x0.mSquareListDataTemp = x1;
		return x1;
	}

	static void access$500(Fragment3Official x0, boolean x1, boolean x2, boolean x3) {
		x0.getDataFromService(x1, x2, x3);
	}

	static int access$600(Fragment3Official x0) {
		return x0.mTotalSize;
	}

	static int access$602(Fragment3Official x0, int x1) {
		x0.mTotalSize = x1;
		return x1;
	}

	static int access$700(Fragment3Official x0) {
		return x0.mPageSize;
	}

	static int access$702(Fragment3Official x0, int x1) {
		x0.mPageSize = x1;
		return x1;
	}

	static void access$800(Fragment3Official x0, int x1) {
		x0.setLoadResultUI(x1);
	}

	static Handler access$900(Fragment3Official x0) {
		return x0.mHandler;
	}
	
	public native void onAttach(Activity activity);
	
	
	public native void onCreate(Bundle savedInstanceState);
	
	public native View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState);
	
	public native void onActivityCreated(Bundle savedInstanceState);
	
	private native void initUI();
	
	private native void initLoadUI();
	
	private native void setLoadResultUI(int loadDataFlag);
	
	private native void getDataFromService(final boolean showNoNetworkTip,final boolean showFreshGif,final boolean isGetMore);
	
	private native void getSquareDataFromService(final boolean isGetMore);
	
	private native void constructionSquareAdapter();// 处理square初始化显示之类的问题
	
	public native void onStart();
	
	public native void onResume();
	
	public native void onPause();

	public native void onStop();

	public native void onDestroyView();
	
	public native void onDestroy();
	public native void onDetach();
	
	/**
	 * 监听主线程发送过来的消息LOAD_DATA_FINISH，REFRESH_DATA_FINISH
	 * 根据不同的任务来作不同的处理
	 */
	private Handler mHandler = new Handler() {
		static {
			ELibrary.getLibrary().i1("MTM0MjE3Nzg4Nw==");
		}

		public native void handleMessage(Message msg) ;
		
	};
}
