/*
 * Stand-in for umeng social share (com.umeng.socialize): the share platforms the code names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA,
    QQ
}
