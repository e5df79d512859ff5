package com.umeng.socialize.weixin.controller;

import android.content.Context;

/**
 * Stand-in for the Umeng social share service's WeChat platform (not rebuilt here). The stand-in
 * service always takes WeChat friend and moments posts, so adding it sets up nothing.
 */
public class UMWXHandler {

    public UMWXHandler(Context context) {
    }

    public void addToSocialSDK() {
    }
}
