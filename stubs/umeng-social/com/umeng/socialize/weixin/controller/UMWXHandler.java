/*
 * Stand-in for umeng social share (com.umeng.socialize), the older controller API: no share
 * platform can be reached here. The controller takes the content set for sharing and keeps the
 * SSO handlers registered; a client counts as installed only when its app is on the device; postShare
 * shares nothing and tells the listener it failed (code 40000), never 200 (shared).
 */
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

/** WeChat (10086) or, after setToCircle(true), WeChat Moments (10085). */
public class UMWXHandler extends UMSsoHandler {

    private boolean toCircle;

    public UMWXHandler(Context context, String appId, String appSecret) {
        super(context);
    }

    public void setToCircle(boolean toCircle) {
        this.toCircle = toCircle;
    }

    @Override
    public int getRequestCode() {
        return toCircle ? 10085 : 10086;
    }

    @Override
    protected String getClientPackage() {
        return "com.tencent.mm";
    }
}
