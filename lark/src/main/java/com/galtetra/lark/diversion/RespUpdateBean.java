/*
 * Plain data holder for one update response, with a getter and a setter per field and no logic;
 * InstallApkUtil reads androidUpdate, androidUrl, androidPkgName and marketList.
 */
package com.galtetra.lark.diversion;

import java.util.List;

public class RespUpdateBean {
    private int iosUpdate;  // 是否更新ios
    private String iosUrl; // ios的下载地址
    /**
     * InstallApkUtil treats any non-zero value as an update and 0 as none.
     */
    private int androidUpdate; // 是否有更新
    /**
     * Also used as the web page URL when it carries openInHybridPage.
     */
    private String androidUrl; // apk的下载地址
    /**
     * When set and already installed, the download path only shows a toast; the market path needs
     * it to build the details link.
     */
    private String androidPkgName; // 包名
    private String iosImageUrl; //图标
    private String androidImageUrl;
    /**
     * Market app package names in priority order; the first one installed on the device is used.
     */
    private List<String> marketList;

    public void setIosUpdate(int iosUpdate) {
        this.iosUpdate = iosUpdate;
    }

    public int getIosUpdate() {
        return iosUpdate;
    }

    public void setIosUrl(String iosUrl) {
        this.iosUrl = iosUrl;
    }

    public String getIosUrl() {
        return iosUrl;
    }

    public void setAndroidUpdate(int androidUpdate) {
        this.androidUpdate = androidUpdate;
    }

    public int getAndroidUpdate() {
        return androidUpdate;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidPkgName(String androidPkgName) {
        this.androidPkgName = androidPkgName;
    }

    public String getAndroidPkgName() {
        return androidPkgName;
    }


    public void setMarketList(List<String> marketList) {
        this.marketList = marketList;
    }

    public List<String> getMarketList() {
        return marketList;
    }

    public String getIosImageUrl() {
        return iosImageUrl;
    }

    public void setIosImageUrl(String iosImageUrl) {
        this.iosImageUrl = iosImageUrl;
    }

    public String getAndroidImageUrl() {
        return androidImageUrl;
    }

    public void setAndroidImageUrl(String androidImageUrl) {
        this.androidImageUrl = androidImageUrl;
    }
}
