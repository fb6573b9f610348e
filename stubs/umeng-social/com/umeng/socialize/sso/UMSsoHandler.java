/*
 * Stand-in for umeng social share (com.umeng.socialize), the older controller API: no share
 * platform can be reached here. The controller takes the content set for sharing and keeps the
 * SSO handlers registered; a client counts as installed only when its app is on the device; postShare
 * shares nothing and tells the listener it failed (code 40000), never 200 (shared).
 */
package com.umeng.socialize.sso;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.controller.UMServiceFactory;

/** A platform's sign-on and sharing client, found by its request code. */
public abstract class UMSsoHandler {

    protected final Context mContext;

    protected UMSsoHandler(Context context) {
        mContext = context;
    }

    public abstract int getRequestCode();

    /** The package of the platform's app, or null when it has none. */
    protected abstract String getClientPackage();

    /** True when the platform's app is installed on this device. */
    public boolean isClientInstalled() {
        if (mContext == null || getClientPackage() == null) {
            return false;
        }
        try {
            mContext.getPackageManager().getPackageInfo(getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Registers this handler with the share service. */
    public void addToSocialSDK() {
        UMServiceFactory.getUMSocialService(UMServiceFactory.DEFAULT_DESCRIPTOR).getConfig().setSsoHandler(this);
    }

    /** Hands a platform's answer on; no platform answers here, so there is nothing to hand. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
