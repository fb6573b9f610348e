/*
 * Holds the state of one web page: the url it starts with, the urls it first opened, jumps with
 * and currently shows, its module id, whether it belongs to a module, a back callback, a title,
 * and flags for skipping the load and hiding the title bar. Instances come from the create
 * factories, which set only the module id, start url, title and optionally the two flags. The
 * other urls stay empty until setters fill them. Parcelable support writes and reads every field
 * in one fixed order.
 */
package com.fenmero.framework.hybrid.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Web页面的所有信息.
 * 本类就是信息容器，不提供非常规下的复杂计算（即一眼就能看出其作用的方法）
 */
public class WebPageInfo implements Parcelable {

    /**
     * Shared instance from the private constructor: initUrl null, other strings empty,
     * isPageOfModules true, other flags false.
     */
    public final static WebPageInfo EMPTY = new WebPageInfo();

    /** 初始数据 **/
    private String initUrl;

    /** 页面首次访问的url**/
    private String urlFirstOpen = "";
    /** 用于页面跳转的url **/
    private String urlForJump = "";
    /** 当前正在显示的url. 该url会有变化 */
    private String urlShowing = "";

    /** 页面所属模块的ID **/
    private String mid = "";
    /** 当前Web页面是否属于应用模块 **/
    private boolean isPageOfModules = true;


    /** 是否不加载url             */
    private boolean notLoading;

    /** 页面返回时的回调             */
    private String onBackCallback = "";
    /** 页面标题 **/
    private String title = "";
    /**
     * 是否隐藏标题栏
     **/
    private boolean hiddenNavigation;

    /**
     * Private, so instances come only from the create factories, EMPTY or a Parcel; initUrl is the
     * one string left null here.
     */
    private WebPageInfo() {
    }

    /**
     * Passes empty strings for mid, url and title, so initUrl is empty rather than null.
     */
    public static WebPageInfo create() {
        return create("", "", "");
    }

    public static WebPageInfo create(String mid, String url) {
        return create(mid, url, "");
    }

    public static WebPageInfo create(String mid, String url, String title) {
        WebPageInfo webPageInfo = new WebPageInfo();
        webPageInfo.mid = mid;
        webPageInfo.initUrl = url;
        webPageInfo.title = title;
        return webPageInfo;
    }

    /**
     * Same as the three-argument create plus notLoading; the five-argument form below also sets
     * hiddenNavigation.
     */
    public static WebPageInfo create(String mid, String url, String title, boolean notLoading) {
        WebPageInfo webPageInfo = new WebPageInfo();
        webPageInfo.mid = mid;
        webPageInfo.initUrl = url;
        webPageInfo.title = title;
        webPageInfo.notLoading = notLoading;
        return webPageInfo;
    }

    public static WebPageInfo create(String mid, String url, String title, boolean notLoading, boolean hiddenNavigation) {
        WebPageInfo webPageInfo = new WebPageInfo();
        webPageInfo.mid = mid;
        webPageInfo.initUrl = url;
        webPageInfo.title = title;
        webPageInfo.notLoading = notLoading;
        webPageInfo.hiddenNavigation = hiddenNavigation;
        return webPageInfo;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with each boolean stored as one
     * byte where non-zero means true; if onBackCallback and title were swapped on one side only,
     * each would receive the other's value.
     */
    protected WebPageInfo(Parcel in) {
        initUrl = in.readString();
        urlFirstOpen = in.readString();
        urlForJump = in.readString();
        urlShowing = in.readString();
        mid = in.readString();
        isPageOfModules = in.readByte() != 0;
        onBackCallback = in.readString();
        title = in.readString();
        notLoading = in.readByte() != 0;
        hiddenNavigation = in.readByte() != 0;
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<WebPageInfo> CREATOR = new Creator<WebPageInfo>() {
        @Override
        public WebPageInfo createFromParcel(Parcel in) {
            return new WebPageInfo(in);
        }

        @Override
        public WebPageInfo[] newArray(int size) {
            return new WebPageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(initUrl);
        dest.writeString(urlFirstOpen);
        dest.writeString(urlForJump);
        dest.writeString(urlShowing);
        dest.writeString(mid);
        dest.writeByte((byte) (isPageOfModules ? 1 : 0));
        dest.writeString(onBackCallback);
        dest.writeString(title);
        dest.writeByte((byte) (notLoading ? 1 : 0));
        dest.writeByte((byte) (hiddenNavigation ? 1 : 0));
    }

    public String getUrlForJump() {
        return urlForJump;
    }

    public void setUrlForJump(String urlForJump) {
        this.urlForJump = urlForJump;
    }

    public String getUrlShowing() {
        return urlShowing;
    }

    public void setUrlShowing(String urlShowing) {
        this.urlShowing = urlShowing;
    }

    public String getUrlFirstOpen() {
        return urlFirstOpen;
    }

    public void setUrlFirstOpen(String urlFirstOpen) {
        this.urlFirstOpen = urlFirstOpen;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public boolean isPageOfModules() {
        return isPageOfModules;
    }

    /**
     * Writes isPageOfModules, which isPageOfModules() reads back.
     */
    public void setIsAppPage(boolean isAppPage) {
        isPageOfModules = isAppPage;
    }

    public String getOnBackCallback() {
        return onBackCallback;
    }

    public void setOnBackCallback(String onBackCallback) {
        this.onBackCallback = onBackCallback;
    }

    public void setInitUrl(String initUrl) {
        this.initUrl = initUrl;
    }


    public String getInitUrl() {
        return initUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isNotLoading() {
        return notLoading;
    }

    public void setNotLoading(boolean notLoading) {
        this.notLoading = notLoading;
    }

    public boolean isHiddenNavigation() {
        return hiddenNavigation;
    }

    public void setHiddenNavigation(boolean hiddenNavigation) {
        this.hiddenNavigation = hiddenNavigation;
    }
}
