package cn.elrizo.jrhui.activity.fragment.product;

import cn.elrizo.jrhui.common.ActivityLoadState;
import cn.elrizo.jrhui.net.server.HttpUrlConstant;

import com.lidroid.xutils.exception.HttpException;

/**
 * The overlay state for a failed product-list request, from the failure HttpRequest reports: a
 * time-out, no connection, a server that answered an error status, or any other HTTP failure.
 */
final class ProductLoadState {

	/**
	 * Holds only the static mapping and is never instantiated.
	 */
	private ProductLoadState() {
	}

	static int of(Exception error) {
		// Anything that is not an HttpException counts as a data error.
		if (!(error instanceof HttpException)) {
			return ActivityLoadState.ACTIVITY_STATE_DATA_ERROR;
		}
		switch (((HttpException) error).getExceptionCode()) {
			case HttpUrlConstant.HTTP_REQUEST_CONNECT_TIMEOUT:
				return ActivityLoadState.ACTIVITY_STATE_TIME_OUT;
			case HttpUrlConstant.HTTP_REQUEST_NET_WORK_EXCEPTION:
				return ActivityLoadState.ACTIVITY_STATE_NO_NETWORK;
			// Every other HttpException code shows the server error state.
			default:
				return ActivityLoadState.ACTIVITY_STATE_SERVER_ERROR;
		}
	}
}
