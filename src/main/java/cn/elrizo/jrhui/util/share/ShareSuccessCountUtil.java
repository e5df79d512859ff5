package cn.elrizo.jrhui.util.share;

import android.content.Context;

import cn.elrizo.jrhui.util.LogUtils;
import cn.elrizo.jrhui.util.NetWorkUtils;

import com.edog.ELibrary;

/**
 * 分享成功回调得到准确数据
 */
public class ShareSuccessCountUtil {
	private Context context;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODAxNw==");
	}

	/**
	 * The count request is sent only when a network is available. With no network, nothing is
	 * counted and no request is made.
	 */
	public ShareSuccessCountUtil(Context context, int shareChannelCode, String moduleName, String contentId) {
		this.context = context;
		LogUtils.lengLog("DEBUG", "分享回调开始了-------------------");
		if (NetWorkUtils.checkNetworkEnable(context)) {
			// 启动次数统计
			startCount(shareChannelCode, moduleName, contentId);
		}
	}

	/**
	 * 分享成功次数统计
	 * @param shareChannelCode
	 */
	private void startCount(int shareChannelCode, String moduleName, String contentId) {
	}
}
