/*
 * Reports which deployment environment the app runs in and derives per-environment switches for
 * logging, hybrid resource updates and H5 debugging from it. The environment code is read from
 * ConfigUtils.getHomeEnvironment on every call, so nothing about it is cached here. Debug settings
 * live in preferences under keys that getRealKey suffixes with that code, so each environment
 * keeps its own values. Most getters first short-circuit on production or pre-release before
 * consulting a stored flag, and isUpdateResource builds on isOnlineForH5.
 */
package com.fenmero.framework.hybrid.utils;

import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.basiclibrary.utils.ApplicationUtil;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.ConfigUtils;
import com.galtetra.larkutillib.PreferencesUtils;

/**
 * <p>
 * Class Note:
 * 环境管理
 * <p/>
 * <p>
 * ClassPath:com.fenmero.framework.hybrid.utils.EnvManager
 */
public class EnvManager {

    /**
     * Lazily created shared instance, filled by getInstance; the class holds no per-instance state
     * beyond the key constants.
     */
    private static EnvManager instance;
    /**
     * Preference key bases, never used directly: getRealKey appends the environment code, so
     * "baseUrlForH5" is stored as "baseUrlForH52" in the test environment.
     */
    private final String BASE_URL_FOR_H5 = "baseUrlForH5";
    private final String IS_ONLINE_FOR_H5 = "isOnlineForH5";
    private final String IS_SHOWING_RELOAD_H5 = "isShowingReloadH5";
    private final String IS_AUTO_UPDATE_RESOURCE = "isAutoUpdateResource";

    public EnvManager() {
    }

    /**
     * The outer null test skips locking once the instance exists; the second test inside the lock
     * stops two racing threads from both constructing one.
     */
    public static EnvManager getInstance() {
        if (instance == null) {
            synchronized (EnvManager.class) {
                if (instance == null) {
                    instance = new EnvManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取当前所在的环境
     *
     * @return 0:线上 1:开发 2:测试 3:预发
     */
    public int getEnvType() {
        return ConfigUtils.getHomeEnvironment();
    }


    /**
     * 是否输出log
     */
    public boolean isOutputLog() {
        boolean isOutput = false;
        // Codes 1 to 3 turn logging on; 0 and any code outside the listed cases leave it false.
        switch (ConfigUtils.getHomeEnvironment()) {
            case 1:  //开发环境
                isOutput = true;
                break;
            case 2:  //测试环境
                isOutput = true;
                break;
            case 3:  //预发环境
                isOutput = true;
                break;
            case 0:  //线上环境
                break;
        }

        return isOutput;
    }

    /**
     * 是否检查md5值
     */
    public boolean isCheckMD5() {
        return false;
    }

    /**
     * 是否更新资源
     */
    public boolean isUpdateResource() {
        boolean isUpdate = true;
        // Only dev and test can turn updates off, and only while isOnlineForH5 is set;
        // pre-release, production and unknown codes keep the default true.
        switch (ConfigUtils.getHomeEnvironment()) {
            case 1:  //开发环境
            case 2:  //测试环境
                if (isOnlineForH5()) {
                    isUpdate = false;
                }
                break;

            case 3:  //预发环境
            case 0:  //线上环境
                break;
        }

        return isUpdate;
    }

    /**
     * 获取h5调试地址
     */
    public String getBaseUrlForH5() {
        String defaultValue = "http://192.168.32.112:8877";
        // Reads the value saved for the current environment, falling back to the built-in address
        // when none has been stored.
        return PreferencesUtils.getString(KeelApplication.getApplicationConext(), getRealKey(BASE_URL_FOR_H5), defaultValue);
    }

    public String getUpdateResourceBaseUrl() {
        String baseUrl = "http://cdn.hybrid-app.example/hybrid/app/";

        // The initial value also covers codes outside 0 to 3, which fall back to the production
        // address.
        switch (ConfigUtils.getHomeEnvironment()) {
            case 1:  //开发环境
                baseUrl = "http://192.168.30.6/hybrid/h5zip/raw/develop/app/";
                break;
            case 2:  //测试环境
                baseUrl = "http://192.168.30.6/hybrid/h5zip/raw/develop/app/";
                break;
            case 3:  //预发环境
                baseUrl = "http://downpre.hybrid-app.example/hybrid/app/";
                break;
            case 0:  //线上环境
                baseUrl = "http://cdn.hybrid-app.example/hybrid/app/";
                break;
        }
        // The file name is appended to the environment base, so version "2.3.1" produces base +
        // "lark_android_2_3_1.json" with the default module name.
        String updateJsonUrl = baseUrl + getJsonFileName();
        JLog.d("EnvManager","updateJsonUrl is " + updateJsonUrl);
        return updateJsonUrl;
    }

    private String getJsonFileName() {
        String version = ApplicationUtil.getAppVersionName(KeelApplication.getApp());
        // Dots become underscores; HOME_MODULE_NAME can be changed through
        // HybridConstant.setHomeModuleName, which changes the file name.
        return HybridConstant.HOME_MODULE_NAME + "_android_" + version.replace(".", "_") + ".json";
    }

    /**
     * 获取当前环境名称
     */
    public String getEnvName() {
        String envName;
        // Unknown codes map to "PRO", the same as code 0.
        switch (ConfigUtils.getHomeEnvironment()) {
            case 1:  //开发环境
                envName = "DEV";
                break;
            case 2:  //测试环境
                envName = "QA";
                break;
            case 3:  //预发环境
                envName = "PRE";
                break;
            case 0:  //线上环境
                envName = "PRO";
                break;
            default:
                envName = "PRO";
        }

        return envName;
    }

    /**
     * 是否是线上或预发环境
     */
    public boolean isEnvOnlineOrPre() {
        // Calls getEnvType twice, so each call queries ConfigUtils again.
        return getEnvType() == 3 || getEnvType() == 0;
    }

    /**
     * 是否是线上环境
     */
    public boolean isEnvPro() {
        return getEnvType() == 0;
    }

    /**
     * 是否使用线上环境中的h5页面(主要方便调试)
     */
    public boolean isOnlineForH5() {

        // Production and pre-release always answer false, so a flag stored there through
        // setOnlineForH5 is never read back.
        if (isEnvOnlineOrPre()) {
            return false;
        }
        return PreferencesUtils.getBoolean(KeelApplication.getApplicationConext(), getRealKey(IS_ONLINE_FOR_H5), false);
    }

    /**
     * 设置是否使用线上环境中的h5页面(主要方便调试)
     */
    public void setOnlineForH5(boolean onlineForH5) {
        // Writes under the current environment's key; the value is only seen again while the same
        // environment is active.
        PreferencesUtils.putBoolean(KeelApplication.getApplicationConext(), getRealKey(IS_ONLINE_FOR_H5), onlineForH5);
    }

    /**
     * 设置h5调试地址
     */
    public void setBaseUrlForH5(String baseUrlForH5) {
        PreferencesUtils.putString(KeelApplication.getApplicationConext(), getRealKey(BASE_URL_FOR_H5), baseUrlForH5);
    }

    /**
     * 是否展示环境切换按钮
     */
    public boolean isShowingReloadH5() {
        // Production always hides it; otherwise the stored value wins, defaulting to true in dev
        // and test and false in pre-release.
        if (isEnvPro()) {
            return false;
        }
        return PreferencesUtils.getBoolean(KeelApplication.getApplicationConext(),
                getRealKey(IS_SHOWING_RELOAD_H5), isEnvOnlineOrPre() ? false : true);
    }

    /**
     * 设置是否展示环境切换按钮
     */
    public void setShowingReloadH5(boolean showingReloadH5) {
        PreferencesUtils.putBoolean(KeelApplication.getApplicationConext(), getRealKey(IS_SHOWING_RELOAD_H5), showingReloadH5);
    }

    /**
     * 获取对应环境下特定的键
     */
    public String getRealKey(String simpleKey) {
        // For example "isOnlineForH5" in dev becomes "isOnlineForH51", so switching environments
        // reads a different key and settings do not carry over.
        return simpleKey + getEnvType();
    }

    /**
     * 是否自动更新资源
     */
    public boolean isAutoUpdateResource() {
        // Production always updates; elsewhere the stored value wins, defaulting to true in
        // pre-release and false in dev and test.
        if (isEnvPro()) {
            return true;
        }
        return PreferencesUtils.getBoolean(KeelApplication.getApplicationConext(),
                getRealKey(IS_AUTO_UPDATE_RESOURCE), isEnvOnlineOrPre() ? true : false);
    }

    /**
     * 设置是否自动更新资源
     */
    public void setAutoUpdateResource(boolean autoUpdateResource) {
        PreferencesUtils.putBoolean(KeelApplication.getApplicationConext(), getRealKey(IS_AUTO_UPDATE_RESOURCE), autoUpdateResource);
    }
}
