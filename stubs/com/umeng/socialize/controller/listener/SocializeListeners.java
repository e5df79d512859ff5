package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

/**
 * Stand-in for the Umeng social share service's listeners (not rebuilt here): only the post
 * listener the app's share code implements.
 */
public class SocializeListeners {

    /** A post to a platform: onStart when it starts, onComplete with the status code (200 = done). */
    public interface SnsPostListener {

        void onStart();

        void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity);
    }
}
