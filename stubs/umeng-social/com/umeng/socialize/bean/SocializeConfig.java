/*
 * Stand-in for umeng social share (com.umeng.socialize), the older controller API: no share
 * platform can be reached here. The controller takes the content set for sharing and keeps the
 * SSO handlers registered; a client counts as installed only when its app is on the device; postShare
 * shares nothing and tells the listener it failed (code 40000), never 200 (shared).
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

import java.util.HashMap;
import java.util.Map;

/** The SSO handlers of a share service, by request code. */
public class SocializeConfig {

    private final Map<Integer, UMSsoHandler> ssoHandlers = new HashMap<>();

    public UMSsoHandler getSsoHandler(int requestCode) {
        return ssoHandlers.get(requestCode);
    }

    public void setSsoHandler(UMSsoHandler handler) {
        ssoHandlers.put(handler.getRequestCode(), handler);
    }

    /** Drops the share listeners; the controller keeps none past a share here. */
    public void cleanListeners() {
    }

    public void closeToast() {
    }
}
