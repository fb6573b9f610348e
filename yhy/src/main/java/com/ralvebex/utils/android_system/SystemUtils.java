package com.ralvebex.utils.android_system;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Facts about the app's processes.
 */
public class SystemUtils {

    /**
     * Whether a process of the given package is still running.
     */
    public static boolean isAppaLive(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName != null && info.processName.startsWith(packageName)) {
                return true;
            }
        }
        return false;
    }
}
