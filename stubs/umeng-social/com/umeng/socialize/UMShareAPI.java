/*
 * Stand-in for umeng social share (com.umeng.socialize): UMShareAPI, the newer API's entry. It
 * counts a platform's client as installed only when that app is on the device (WeChat for both
 * WeChat targets, QQ, Weibo); nothing is shared.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String clientPackage;
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                clientPackage = "com.tencent.mm";
                break;
            case QQ:
                clientPackage = "com.tencent.mobileqq";
                break;
            case SINA:
                clientPackage = "com.sina.weibo";
                break;
            default:
                return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(clientPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A share app's answer comes back here; nothing is shared, so no share waits for one. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
