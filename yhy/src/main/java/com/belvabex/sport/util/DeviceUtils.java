package com.belvabex.sport.util;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备标识：未登录时运动数据按设备归属
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    public static String obtainAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }
}
