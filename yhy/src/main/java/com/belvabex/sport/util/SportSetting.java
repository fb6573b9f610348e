/*
 * Holds sport settings in a process-wide singleton. The voice and auto-pause flags are read from
 * the sport_setting_sp SharedPreferences into fields, served from those fields and written back on
 * each set. The home-refresh flag and the refresh type live only in memory and reset when the
 * process restarts. syncData rereads the stored flags after the preferences have been changed
 * through another path, such as getPreferences.
 */
package com.belvabex.sport.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SportSetting {

    private static SportSetting instance;

    /**
     * The instance is created on the first call and keeps only the application context, so the
     * static reference holds no Activity.
     */
    public static SportSetting getInstance(Context context) {
        if (instance == null) {
            instance = new SportSetting(context.getApplicationContext());
        }
        return instance;
    }

    private SportSetting(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        // Both flags default to true when they have never been stored.
        isOpenVoice = preferences.getBoolean("isOpenVoice", true);
        isAutoPause = preferences.getBoolean("isAutoPause", true);
    }

    private boolean isAutoPause;
    private boolean isOpenVoice;

    public boolean isOpenVoice() {
        return isOpenVoice;
    }

    public boolean isAutoPause() {
        return isAutoPause;
    }


    public void setOpenVoice(boolean openVoice) {
        isOpenVoice = openVoice;
        // The field is updated before the asynchronous apply, so the getters return the new value
        // at once, even before the write lands.
        preferences.edit().putBoolean("isOpenVoice", isOpenVoice).apply();
    }

    /**
     * 记录下Home页是否需要刷新
     */
    private boolean isHomeNeedRefresh = false;

    public void setAutoPause(boolean autoPause) {
        isAutoPause = autoPause;
        preferences.edit().putBoolean("isAutoPause", isAutoPause).apply();
    }


    public static final String NAME = "sport_setting_sp";
    private SharedPreferences preferences;

    /**
     * 刷新的运动类型: RUNING 跑步  RIDING 骑行  WALKING 走路
     */
    private String type;

    /**
     * Brings the cached flags back in line with the stored values; setters on this instance
     * already keep them in sync.
     */
    public void syncData() {
        isOpenVoice = preferences.getBoolean("isOpenVoice", true);
        isAutoPause = preferences.getBoolean("isAutoPause", true);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * 获取Home页面是否需要刷新
     */
    public boolean isHomeNeedRefresh() {
        return isHomeNeedRefresh;
    }

    /**
     * 设置Home页面是否需要刷新
     */
    public void setHomeNeedRefresh(boolean homeNeedRefresh) {
        isHomeNeedRefresh = homeNeedRefresh;
    }

    public String getRefreshType() {

        // A null or empty type falls back to WALKING, so the getter never returns null or empty.
        return TextUtils.isEmpty(type) ? SportConstant.WALKING:type;
    }

    public void setRefreshType(String type) {
        this.type = type;
    }
}
