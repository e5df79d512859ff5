package com.umeng.socialize.weixin.media;

/**
 * Stand-in for the Umeng social share service's content of a WeChat moments share (not rebuilt
 * here): it keeps the title, text and link it is given, as a friend share's content does.
 */
public class CircleShareContent extends WeiXinShareContent {
}
