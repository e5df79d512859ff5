package cn.elrizo.jrhui.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信通知类
 * 
 * 
 */
public class WXEntryActivity extends WXCallbackActivity {

}
