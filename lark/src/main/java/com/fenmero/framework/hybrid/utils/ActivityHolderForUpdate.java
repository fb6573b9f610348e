package com.fenmero.framework.hybrid.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 记录栈顶的Activity，供资源更新时弹出下载/解压进度框使用
 */
public class ActivityHolderForUpdate {

    private static WeakReference<Activity> sTopActivity;

    public static void setTopActivity(Activity activity) {
        sTopActivity = activity == null ? null : new WeakReference<Activity>(activity);
    }

    /**
     * 栈顶的Activity，没有或已结束时返回null
     */
    public static Activity getTopActivity() {
        Activity activity = sTopActivity == null ? null : sTopActivity.get();
        if (activity != null && activity.isFinishing()) {
            return null;
        }
        return activity;
    }
}
