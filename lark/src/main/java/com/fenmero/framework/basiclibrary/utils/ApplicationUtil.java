package com.fenmero.framework.basiclibrary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用信息工具类
 */
public class ApplicationUtil {

    /**
     * 获取应用版本（versionName，如 1.0），取不到时返回空字符串
     */
    public static String getAppVersion(Context context) {
        return getAppVersionName(context);
    }

    /**
     * 获取应用的versionName，取不到时返回空字符串
     */
    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null || info.versionName == null) {
            return "";
        }
        return info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
