package cn.elrizo.jrhui.activity.fragment.square;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.adapter.BannerSquareViewPagerAdapter;
import cn.elrizo.jrhui.adapter.TabSquareAdapter;
import cn.elrizo.jrhui.bean.BannerBean;
import cn.elrizo.jrhui.bean.SquareListBean;
import cn.elrizo.jrhui.view.PerfectCustomListView;
import cn.elrizo.jrhui.view.ViewPagerCircleFlowIndicator;
import cn.elrizo.jrhui.view.ViewPagerViewFlow;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * Square tab screen with a banner pager above a list. Fields and static accessors live here;
 * lifecycle, loading and UI bodies are native.
 */
public class Fragment1New extends Fragment {

	private Activity mActivity;
	private View vRootView;

	private LinearLayout linearNodataTip;
	private LinearLayout linearLoad;
	private LinearLayout linearLoadError;
	private LinearLayout linearIncludeload;

	private ImageView pbLoad;
	private TextView tvLoadTip;
	private TextView tvErrorTip;
	private ImageButton btnLoadAgain;

	private PerfectCustomListView lvListView;
	private TabSquareAdapter mAdapter;

	private ViewPagerViewFlow vpBanner;
	private BannerSquareViewPagerAdapter mBannerAdapter;
	private ViewPagerCircleFlowIndicator cfiPoint;
	
	/**
	 * The banner and square lists start empty, not null, so readers through access$700 and
	 * access$1000 get a list before any data arrives.
	 */
	private List<BannerBean> mBannerListData = new ArrayList<BannerBean>();
	private List<SquareListBean> mSquareListData = new ArrayList<SquareListBean>();
	
	/**
	 * Banner and square requests each have their own completion flag, read and written through
	 * access$200/202 and access$300/302.
	 */
	private boolean isBannerLoadOver = false;
	private boolean isSquareLoadOver = false;
	private boolean isBannerStop = false;
	
	/**
	 * The square list page size is fixed at 15.
	 */
	private final int mSize = 15;
	private int mPage = 0;
	
	private String mLoadTime = "";

	// registers the native method bodies of this class
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODc2Mw==");
	}

	/**
	 * Android recreates fragments through a public no-argument constructor, so it must stay public
	 * and take no arguments.
	 */
	public Fragment1New() {
		
	}

	// accessors used by the listener classes through native code
	static Activity access$000(Fragment1New x0) {
		return x0.mActivity;
	}

	static PerfectCustomListView access$100(Fragment1New x0) {
		return x0.lvListView;
	}

	static List access$1000(Fragment1New x0) {
		return x0.mSquareListData;
	}

	/**
	 * This replaces the list reference, not its contents, so anything still holding the previous
	 * list keeps seeing that list. It returns the new value so the assignment can be used as an
	 * expression.
	 */
	static List access$1002(Fragment1New x0, List x1) {
		x0.mSquareListData = x1;
		return x1;
	}

	static void access$1100(Fragment1New x0) {
		x0.constructionSquareAdapter();
	}

	static boolean access$200(Fragment1New x0) {
		return x0.isBannerLoadOver;
	}

	/**
	 * Like the other setter accessors, this returns the value it just stored.
	 */
	static boolean access$202(Fragment1New x0, boolean x1) {
		x0.isBannerLoadOver = x1;
		return x1;
	}

	static boolean access$300(Fragment1New x0) {
		return x0.isSquareLoadOver;
	}

	static boolean access$302(Fragment1New x0, boolean x1) {
		x0.isSquareLoadOver = x1;
		return x1;
	}

	static void access$400(Fragment1New x0, boolean x1) {
		x0.getBannerDataFromService(x1);
	}

	static void access$500(Fragment1New x0, boolean x1) {
		x0.getSquareDataFromService(x1);
	}

	static void access$600(Fragment1New x0) {
		x0.getDataFromService();
	}

	static List access$700(Fragment1New x0) {
		return x0.mBannerListData;
	}

	static List access$702(Fragment1New x0, List x1) {
		x0.mBannerListData = x1;
		return x1;
	}

	static void access$800(Fragment1New x0, int x1) {
		x0.setLoadResultUI(x1);
	}

	static void access$900(Fragment1New x0) {
		x0.constructionBanner();
	}
	
	/**
	 * These are declared native, but the framework still calls them as the usual fragment
	 * lifecycle callbacks on the main thread.
	 */
	public native void onAttach(Activity activity);
	

	

	public native void onCreate(Bundle savedInstanceState);
	
	public native View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState);
	
	public native void onActivityCreated(Bundle savedInstanceState);
	
	private native void initUI();
	
	private native void initLoadUI();
	
	private native void setLoadResultUI(int loadDataFlag);
	
	private native void getDataFromService();
	
	private native void getBannerDataFromService(boolean isPullToRefresh);
	
	private native void constructionBanner();//处理banner初始化显示之类的问题

	private native void getSquareDataFromService(boolean isPullToRefresh);
	
	private native void constructionSquareAdapter();//处理square初始化显示之类的问题
	
	public native void onStart();
	
	public native void onResume();

	public native void onPause();

	public native void onStop();

	public native void onDestroyView();
	
	public native void onDestroy();
	public native void onDetach();
	
}
