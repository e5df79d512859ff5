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
 * Hot tab list paged from the server. State and accessors live here; lifecycle, loading and
 * message handling are native.
 */
public class Fragment2Hot extends Fragment {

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
	 * These are message codes for mHandler. Keep the two values different so load and refresh
	 * completions stay distinguishable.
	 */
	private final int LOAD_DATA_FINISH = 100;
	private final int REFRESH_DATA_FINISH = 101;
	
	/**
	 * The page size and total size both start at 10 and can be replaced through access$702 and
	 * access$602.
	 */
	private int mPageSize=10;//每页显示的数据条目
	private int mTotalSize=10;//从服务器传来的总条目
	private int mPage=0;
	
	/**
	 * The Java accessors only read these two fields, through access$1300 and access$1200.
	 */
	private int mTop = 0;
	private int mPosition = 0;
	/**
	 * The temp list can be swapped through access$402; here the main list has only a reader.
	 */
	private List<SquareListBean> mSquareListDataTemp = new ArrayList<SquareListBean>();
	private List<SquareListBean> mSquareListData = new ArrayList<SquareListBean>();

	// registers the native method bodies of this class
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODc2Nw==");
	}
	
	/**
	 * Fragments need a public no-argument constructor so Android can recreate them after process
	 * death.
	 */
	public Fragment2Hot() {
		
	}

	// accessors used by the listener classes through native code
	static Activity access$000(Fragment2Hot x0) {
		return x0.mActivity;
	}

	static PerfectCustomListView access$100(Fragment2Hot x0) {
		return x0.lvListView;
	}

	static List access$1000(Fragment2Hot x0) {
		return x0.mSquareListData;
	}

	static void access$1100(Fragment2Hot x0) {
		x0.constructionSquareAdapter();
	}

	static int access$1200(Fragment2Hot x0) {
		return x0.mPosition;
	}

	static int access$1300(Fragment2Hot x0) {
		return x0.mTop;
	}

	static TabSquareAdapter access$200(Fragment2Hot x0) {
		return x0.mAdapter;
	}

	static int access$300(Fragment2Hot x0) {
		return x0.mPage;
	}

	/**
	 * The setter returns the stored page, so it can be used inline.
	 */
	static int access$302(Fragment2Hot x0, int x1) {
		x0.mPage = x1;
		return x1;
	}

	/**
	 * This is a post-increment and returns the old page: with mPage at 0 the caller gets 0 and
	 * mPage becomes 1.
	 */
	static int access$308(Fragment2Hot x0) {
		return x0.mPage++;
	}

	static List access$400(Fragment2Hot x0) {
		return x0.mSquareListDataTemp;
	}

	static List access$402(Fragment2Hot x0, List x1) {
		x0.mSquareListDataTemp = x1;
		return x1;
	}

	static void access$500(Fragment2Hot x0, boolean x1, boolean x2, boolean x3) {
		x0.getDataFromService(x1, x2, x3);
	}

	static int access$600(Fragment2Hot x0) {
		return x0.mTotalSize;
	}

	static int access$602(Fragment2Hot x0, int x1) {
		x0.mTotalSize = x1;
		return x1;
	}

	static int access$700(Fragment2Hot x0) {
		return x0.mPageSize;
	}

	static int access$702(Fragment2Hot x0, int x1) {
		x0.mPageSize = x1;
		return x1;
	}

	static void access$800(Fragment2Hot x0, int x1) {
		x0.setLoadResultUI(x1);
	}

	static Handler access$900(Fragment2Hot x0) {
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
			ELibrary.getLibrary().i1("MTM0MjE3Nzg4NQ==");
		}

		public native void handleMessage(Message msg) ;
		
	};
}
