package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng social share service's entity (not rebuilt here): the service it belongs
 * to, handed to the post listener. The app reads nothing from it.
 */
public class SocializeEntity {

    public final String descriptor;

    public SocializeEntity(String descriptor) {
        this.descriptor = descriptor;
    }
}
