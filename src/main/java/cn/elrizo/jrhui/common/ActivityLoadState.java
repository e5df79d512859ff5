/*
 * Integer codes for a page's loading state, from 0 for loading up to 5 for a server error; each
 * value is distinct.
 */
package cn.elrizo.jrhui.common;

/**
 * 页面加载状态
 */
public class ActivityLoadState {

	public static final int ACTIVITY_STATE_LOADING = 0;
	public static final int ACTIVITY_STATE_READY = 1;
	public static final int ACTIVITY_STATE_NO_NETWORK = 2;
	public static final int ACTIVITY_STATE_TIME_OUT = 3;
	public static final int ACTIVITY_STATE_DATA_ERROR = 4;
	public static final int ACTIVITY_STATE_SERVER_ERROR = 5;
}
