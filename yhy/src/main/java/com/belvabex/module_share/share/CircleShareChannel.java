/*
 * Plain string names for each share target: WeChat chat, Moments feed, QQ, Weibo and SMS.
 */
package com.belvabex.module_share.share;

/**
 * 朋友圈渠道管理类
 */

public class CircleShareChannel {

    public static final String Wechat = "Wechat";//微信聊天
    public static final String WeMoment = "WeMoment";//朋友圈
    public static final String QQ = "QQ";//QQ
    public static final String WeiBo = "WeiBo";//微博
    public static final String SMS = "SMS";//短信
}
