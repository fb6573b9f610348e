package com.lorvevik.yhy.ui.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvevik.yhy.ui.hotel.bean.AddHotelSearchBean;

import java.io.File;

/**
 * The app's saved state in the "default" preferences: the user (id, token, nickname, score),
 * the session and device token, the located and the chosen cities, cached search parameters and
 * the page addresses the server configured. Each getter reads what its setter stored.
 */
public class SPUtils {

    /** Intent extras shared by the screens. */
    public static final String EXTRA_ID = "EXTRA_ID";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String KEY_SCENIC_NAME = "KEY_SCENIC_NAME";

    private static final String DEFAULT_PREFS = "default";

    private static final String KEY_UID = "KEY_UID";
    private static final String KEY_SCORE = "KEY_SCORE";
    private static final String KEY_DEVICE_TOKEN = "KEY_DEVICE_TOKEN";
    private static final String KEY_DEVICE_TOKEN_EXPIRED = "KEY_DEVICE_TOKEN_EXPIRED";
    private static final String KEY_SESSION_EXPIRED = "KEY_SESSION_EXPIRED";
    private static final String KEY_EXTRA_CURRENT_LAT = "KEY_EXTRA_CURRENT_LAT";
    private static final String KEY_EXTRA_CURRENT_LON = "KEY_EXTRA_CURRENT_LON";
    private static final String KEY_EXTRA_CURRENT_CITY_CODE = "KEY_EXTRA_CURRENT_CITY_CODE";
    private static final String KEY_EXTRA_CURRENT_CITY_NAME = "KEY_EXTRA_CURRENT_CITY_NAME";
    private static final String KEY_EXTRA_CURRENT_AMAP_CITY = "KEY_EXTRA_CURRENT_AMAP_CITY";
    private static final String KEY_HOME_CHANGE_CITY_NAME = "KEY_HOME_CHANGE_CITY_NAME";
    private static final String KEY_HOME_CHANGE_CITY_CODE = "KEY_HOME_CHANGE_CITY_CODE";
    private static final String KEY_LOCATION_CHANGE_CITY_NAME = "KEY_LOCATION_CHANGE_CITY_NAME";
    private static final String KEY_LOCATION_CITY = "KEY_LOCATION_CITY";
    private static final String KEY_SCENIC_CITY_CODE = "KEY_SCENIC_CITY_CODE";
    private static final String KEY_SCENIC_CITY_NAME = "KEY_SCENIC_CITY_NAME";
    private static final String KEY_LOCAL_CITY_CODE = "KEY_LOCAL_CITY_CODE";
    private static final String KEY_LOCAL_CITY_NAME = "KEY_LOCAL_CITY_NAME";
    private static final String KEY_ARROUND_CITY_CODE = "KEY_ARROUND_CITY_CODE";
    private static final String KEY_ARROUND_CITY_NAME = "KEY_ARROUND_CITY_NAME";
    private static final String KEY_CACHE_HOTEL_SEARCH_PARAMS = "KEY_CACHE_HOTEL_SEARCH_PARAMS";
    private static final String KEY_CACHE_INN_SEARCH_PARAMS = "KEY_CACHE_INN_SEARCH_PARAMS";
    private static final String KEY_NICK_NAME = "KEY_NICK_NAME";
    private static final String KEY_USER_TOKEN = "KEY_USER_TOKEN";
    private static final String KEY_SESSION = "KEY_SESSION";
    private static final String KEY_CHECK_IN_URL = "KEY_CHECK_IN_URL";
    private static final String KEY_URL_QUANZI_ARTICLE = "KEY_URL_QUANZI_ARTICLE";
    private static final String KEY_HOME_CITY_IS_CHANGE = "KEY_HOME_CITY_IS_CHANGE";
    private static final String KEY_LOCATION_IS_CHANGE = "KEY_LOCATION_IS_CHANGE";
    private static final String KEY_EXTRA_FREE_DIALOG_FIST = "KEY_EXTRA_FREE_DIALOG_FIST";
    private static final String KEY_EXTRA_PACK_DIALOG_FIST = "KEY_EXTRA_PACK_DIALOG_FIST";
    private static final String KEY_FREE_TRIP_CITY_CHANGE = "KEY_FREE_TRIP_CITY_CHANGE";
    private static final String KEY_PACK_TRIP_CITY_CHANGE = "KEY_PACK_TRIP_CITY_CHANGE";
    private static final String KEY_LOCAL_CITY_CHANGE = "KEY_LOCAL_CITY_CHANGE";
    private static final String KEY_ARROUND_CITY_CHANGE = "KEY_ARROUND_CITY_CHANGE";
    private static final String KEY_IS_JUMP_FROM_HOME_SEARCH = "KEY_IS_JUMP_FROM_HOME_SEARCH";

    private static SharedPreferences prefs(Context context) {
        return prefs(DEFAULT_PREFS, context);
    }

    private static SharedPreferences prefs(String name, Context context) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(String prefName, Context context, String key) {
        return prefs(prefName, context).getString(key, null);
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void save(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void save(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void save(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** The logged-in user's id, or 0 when nobody is logged in. */
    public static long getUid(Context context) {
        return prefs(context).getLong(KEY_UID, 0);
    }

    public static void setUid(Context context, long uid) {
        prefs(context).edit().putLong(KEY_UID, uid).apply();
    }

    /** Logged in: a user id and a user token are both stored. */
    public static boolean isLogin(Context context) {
        return getUid(context) > 0 && getUserToken(context) != null && getUserToken(context).length() > 0;
    }

    /** Whether userId is the logged-in user. */
    public static boolean isSelf(Context context, long userId) {
        return isLogin(context) && getUid(context) == userId;
    }

    public static long getScore(Context context) {
        return prefs(context).getLong(KEY_SCORE, 0);
    }

    public static void setScore(Context context, long score) {
        prefs(context).edit().putLong(KEY_SCORE, score).apply();
    }

    public static String getDeviceToken(Context context) {
        return prefs(context).getString(KEY_DEVICE_TOKEN, null);
    }

    /** Keeps the device token and when it expires (-1: not known). */
    public static void setDeviceTokenAndExpiredTime(Context context, String deviceToken, long expiredTime) {
        prefs(context).edit().putString(KEY_DEVICE_TOKEN, deviceToken).putLong(KEY_DEVICE_TOKEN_EXPIRED, expiredTime).apply();
    }

    /** Keeps the session and when it expires (-1: not known). */
    public static void setDeviceSessionAndExpiredTime(Context context, String session, long expiredTime) {
        prefs(context).edit().putString(KEY_SESSION, session).putLong(KEY_SESSION_EXPIRED, expiredTime).apply();
    }

    /** The device's certificate file, named after the app. */
    public static String getCertificateName(Context context) {
        return context.getPackageName() + ".pfx";
    }

    public static String getCertificatePath(Context context) {
        return new File(context.getFilesDir(), getCertificateName(context)).getPath();
    }

    public static String getDtkName(Context context) {
        return context.getPackageName() + ".dtk";
    }

    public static String getDtkPath(Context context) {
        return new File(context.getFilesDir(), getDtkName(context)).getPath();
    }

    public static String getSessionPath(Context context) {
        return new File(context.getFilesDir(), context.getPackageName() + ".session").getPath();
    }

    public static String getExtraCurrentLat(Context context) {
        return prefs(context).getString(KEY_EXTRA_CURRENT_LAT, null);
    }

    public static String getExtraCurrentLon(Context context) {
        return prefs(context).getString(KEY_EXTRA_CURRENT_LON, null);
    }

    public static String getExtraCurrentCityCode(Context context) {
        return prefs(context).getString(KEY_EXTRA_CURRENT_CITY_CODE, null);
    }

    public static String getExtraCurrentCityName(Context context) {
        return prefs(context).getString(KEY_EXTRA_CURRENT_CITY_NAME, null);
    }

    public static String getExtraCurrentAmapCity(Context context) {
        return prefs(context).getString(KEY_EXTRA_CURRENT_AMAP_CITY, null);
    }

    public static String getHomeChangeCityName(Context context) {
        return prefs(context).getString(KEY_HOME_CHANGE_CITY_NAME, null);
    }

    public static void setHomeChangeCityName(Context context, String value) {
        prefs(context).edit().putString(KEY_HOME_CHANGE_CITY_NAME, value).apply();
    }

    public static void setHomeChangeCityCode(Context context, String value) {
        prefs(context).edit().putString(KEY_HOME_CHANGE_CITY_CODE, value).apply();
    }

    public static String getLocationChangeCityName(Context context) {
        return prefs(context).getString(KEY_LOCATION_CHANGE_CITY_NAME, null);
    }

    public static void setLocationChangeCityName(Context context, String value) {
        prefs(context).edit().putString(KEY_LOCATION_CHANGE_CITY_NAME, value).apply();
    }

    public static void setLocationCity(Context context, String value) {
        prefs(context).edit().putString(KEY_LOCATION_CITY, value).apply();
    }

    public static String getScenicCityCode(Context context) {
        return prefs(context).getString(KEY_SCENIC_CITY_CODE, null);
    }

    public static void setScenicCityCode(Context context, String value) {
        prefs(context).edit().putString(KEY_SCENIC_CITY_CODE, value).apply();
    }

    public static void setScenicCityName(Context context, String value) {
        prefs(context).edit().putString(KEY_SCENIC_CITY_NAME, value).apply();
    }

    public static String getLocalCityCode(Context context) {
        return prefs(context).getString(KEY_LOCAL_CITY_CODE, null);
    }

    public static String getLocalCityName(Context context) {
        return prefs(context).getString(KEY_LOCAL_CITY_NAME, null);
    }

    public static String getArroundCityCode(Context context) {
        return prefs(context).getString(KEY_ARROUND_CITY_CODE, null);
    }

    public static String getArroundCityName(Context context) {
        return prefs(context).getString(KEY_ARROUND_CITY_NAME, null);
    }

    /** The hotel search the hotel home kept (a new one when none is kept). */
    public static AddHotelSearchBean getCacheHotelSearchParams(Context context) {
        return AddHotelSearchBean.deserialize(prefs(context).getString(KEY_CACHE_HOTEL_SEARCH_PARAMS, null));
    }

    public static void setCacheHotelSearchParams(Context context, String value) {
        prefs(context).edit().putString(KEY_CACHE_HOTEL_SEARCH_PARAMS, value).apply();
    }

    /** The inn search the hotel home kept (a new one when none is kept). */
    public static AddHotelSearchBean getCacheInnSearchParams(Context context) {
        return AddHotelSearchBean.deserialize(prefs(context).getString(KEY_CACHE_INN_SEARCH_PARAMS, null));
    }

    public static void setCacheInnSearchParams(Context context, String value) {
        prefs(context).edit().putString(KEY_CACHE_INN_SEARCH_PARAMS, value).apply();
    }

    public static String getNickName(Context context) {
        return prefs(context).getString(KEY_NICK_NAME, null);
    }

    public static String getUserToken(Context context) {
        return prefs(context).getString(KEY_USER_TOKEN, null);
    }

    public static void setUserToken(Context context, String value) {
        prefs(context).edit().putString(KEY_USER_TOKEN, value).apply();
    }

    public static void setSession(Context context, String value) {
        prefs(context).edit().putString(KEY_SESSION, value).apply();
    }

    public static String getCheckInUrl(Context context) {
        return prefs(context).getString(KEY_CHECK_IN_URL, null);
    }

    public static boolean getHomeCityIsChange(Context context) {
        return prefs(context).getBoolean(KEY_HOME_CITY_IS_CHANGE, false);
    }

    public static void setHomeCityIsChange(Context context, boolean value) {
        prefs(context).edit().putBoolean(KEY_HOME_CITY_IS_CHANGE, value).apply();
    }

    public static boolean getLocationIsChange(Context context) {
        return prefs(context).getBoolean(KEY_LOCATION_IS_CHANGE, false);
    }

    public static void setLocationIsChange(Context context, boolean value) {
        prefs(context).edit().putBoolean(KEY_LOCATION_IS_CHANGE, value).apply();
    }

    public static void setExtraFreeDialogFist(Context context, boolean value) {
        prefs(context).edit().putBoolean(KEY_EXTRA_FREE_DIALOG_FIST, value).apply();
    }

    public static void setExtraPackDialogFist(Context context, boolean value) {
        prefs(context).edit().putBoolean(KEY_EXTRA_PACK_DIALOG_FIST, value).apply();
    }

    public static void setFreeTripCityChange(Context context, boolean value) {
        prefs(context).edit().putBoolean(KEY_FREE_TRIP_CITY_CHANGE, value).apply();
    }

    public static void setPackTripCityChange(Context context, boolean value) {
        prefs(context).edit().putBoolean(KEY_PACK_TRIP_CITY_CHANGE, value).apply();
    }

    public static void setLocalCityChange(Context context, boolean value) {
        prefs(context).edit().putBoolean(KEY_LOCAL_CITY_CHANGE, value).apply();
    }

    public static void setArroundCityChange(Context context, boolean value) {
        prefs(context).edit().putBoolean(KEY_ARROUND_CITY_CHANGE, value).apply();
    }

    public static void setIsJumpFromHomeSearch(Context context, boolean value) {
        prefs(context).edit().putBoolean(KEY_IS_JUMP_FROM_HOME_SEARCH, value).apply();
    }

}
