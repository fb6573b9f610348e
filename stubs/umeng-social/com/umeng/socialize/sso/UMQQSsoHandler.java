/*
 * Stand-in for umeng social share (com.umeng.socialize), the older controller API: no share
 * platform can be reached here. The controller takes the content set for sharing and keeps the
 * SSO handlers registered; a client counts as installed only when its app is on the device; postShare
 * shares nothing and tells the listener it failed (code 40000), never 200 (shared).
 */
package com.umeng.socialize.sso;

import android.content.Context;

public class UMQQSsoHandler extends UMSsoHandler {

    public UMQQSsoHandler(Context context, String appId, String appKey) {
        super(context);
    }

    @Override
    public int getRequestCode() {
        return 5658;
    }

    @Override
    protected String getClientPackage() {
        return "com.tencent.mobileqq";
    }
}
