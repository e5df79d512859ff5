/*
 * Reports a completed share to the server, and all the work happens in the constructor. It logs,
 * then posts the channel code, module name and content id through UrlManager.shareSuccessCount,
 * but only when NetWorkUtils reports a usable network. ShareCountListener logs the Integer reply.
 * Without a network the count is dropped.
 */
package cn.elrizo.jrhui.util.share;

import android.content.Context;

import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.util.LogUtils;
import cn.elrizo.jrhui.util.NetWorkUtils;

import com.edog.ELibrary;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享成功回调得到准确数据
 */
public class ShareSuccessCountUtil {
	/** 分享渠道（sendTo、channel）：微信好友 */
	public static final int SHARE_CHANNEL_WEIXIN_FRIENDS = 1;
	/** 分享渠道：微信朋友圈 */
	public static final int SHARE_CHANNEL_WEIXIN_CIRCLE = 2;
	/** 分享渠道：邮件 */
	public static final int SHARE_CHANNEL_EMAIL = 3;
	/** 分享渠道：短信 */
	public static final int SHARE_CHANNEL_SMS = 4;

	/**
	 * Kept from the constructor for the HTTP request made in startCount.
	 */
	private Context context;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODAxNw==");
	}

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
		String url = UrlManager.shareSuccessCount(shareChannelCode, moduleName, contentId);
		JrhApplication.getInstance().getHttpRequest().httpPost(context, url, Integer.class, new ShareCountListener(this));
	}

	/**
	 * 分享平台对应的分享渠道
	 */
	static int getShareChannelCode(SHARE_MEDIA platform) {
		// Maps WEIXIN to 1 and WEIXIN_CIRCLE to 2; every other platform falls through to SMS (4).
		if (SHARE_MEDIA.WEIXIN == platform) {
			return SHARE_CHANNEL_WEIXIN_FRIENDS;
		} else if (SHARE_MEDIA.WEIXIN_CIRCLE == platform) {
			return SHARE_CHANNEL_WEIXIN_CIRCLE;
		}
		return SHARE_CHANNEL_SMS;
	}
}
