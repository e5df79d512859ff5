package com.umeng.socialize.sso;

/**
 * Stand-in for the Umeng social share service's SMS platform (not rebuilt here). The stand-in
 * service always takes SMS posts (it hands the text to the SMS app), so adding it sets up nothing.
 */
public class SmsHandler {

    public void addToSocialSDK() {
    }
}
