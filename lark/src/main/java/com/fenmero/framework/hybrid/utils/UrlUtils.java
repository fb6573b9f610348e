/*
 * Builds URLs for hybrid pages: a module-relative path is resolved to a full address, app and H5
 * resource version parameters are appended once, and extra encoded parameters can follow, with any
 * "#" fragment kept at the end. Helpers also strip the query, compare URLs ignoring it, and tell
 * whether a file URL lies inside the app's webroot.
 */
package com.fenmero.framework.hybrid.utils;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.fenmero.framework.basiclibrary.utils.ApplicationUtil;
import com.fenmero.framework.hybrid.AppGlobal;
import com.fenmero.framework.hybrid.Hybrid;
import com.fenmero.framework.hybrid.entity.ModuleInfo;
import com.fenmero.framework.hybrid.manager.update.ModuleUtil;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

/**
 * <p>
 * Class Note:
 * 用于url拼接
 * <p/>
 * <p>
 * ClassPath:com.fenmero.framework.hybrid.utils.UrlUtils
 */
public class UrlUtils {

    /**
     * Computed once when the class loads, so AppGlobal must already know the webroot before
     * UrlUtils is first used.
     */
    public static final String LOCAL_DIR = "file://" + AppGlobal.getInstance().getWebroot();

    public static String computePath(String mid, String url) {
        String realUrl = getFullUrl(mid, url); //配置文件中的url可以是相对地址，这个方法是把相对地址转化为完整地址
        String sVersion = "ydandroid_version=" + ApplicationUtil.getAppVersion(AppGlobal.getInstance()
                .getApplicationContext()) + "&h5_version=" + ModuleUtil.getH5ResourceVersion();
        if (realUrl.indexOf(sVersion) < 0) {
            int hashIndex = realUrl.indexOf("#");
            String fragment = hashIndex >= 0 ? realUrl.substring(hashIndex) : "";
            realUrl = hashIndex >= 0 ? realUrl.substring(0, hashIndex) : realUrl;
            if (realUrl.indexOf("?") > 0) {
                realUrl += ("&" + sVersion);
            } else {
                realUrl += ("?" + sVersion);
            }
            realUrl += fragment;
        }
        return appendEnv(realUrl);
    }


    private static String getFullUrl(String mid, String url) {
        String fullUrl;
        // Checked in order: empty gives "", absolute network or file URLs pass through, the H5
        // debug mode prefixes getBaseUrlForH5 plus "/", and otherwise the module's file path is
        // used, or the url unchanged when the module is unknown.
        if (TextUtils.isEmpty(url)) {
            fullUrl = "";
        } else if (URLUtil.isNetworkUrl(url) || URLUtil.isFileUrl(url)) {
            fullUrl = url;
        } else if (EnvManager.getInstance().isOnlineForH5()) { //使用h5调试地址
            fullUrl = EnvManager.getInstance().getBaseUrlForH5() + "/" + url;
        } else {
            ModuleInfo mInfo = Hybrid.getInstance().getModuleInfo(mid);
            if (mInfo == null) {
                fullUrl = url;
            } else {
                fullUrl = mInfo.getFileAbsolutePath(url);
            }
        }

        return fullUrl;
    }

    public static String computePath(String mid, String url, List<NameValuePair> nameValuePairs) {
        String fUrl = computePath(mid, url);
        // Only acts when pairs exist and the URL is non-empty; pairs are form-encoded in UTF-8, so
        // a=1 2 becomes "a=1+2", and inserted before the fragment.
        if (nameValuePairs != null && nameValuePairs.size() > 0 && !TextUtils.isEmpty(fUrl)) {
            int hashIndex = fUrl.indexOf("#");
            String fragment = hashIndex >= 0 ? fUrl.substring(hashIndex) : "";
            fUrl = hashIndex >= 0 ? fUrl.substring(0, hashIndex) : fUrl;
            if (fUrl.indexOf("?") > 0) {
                fUrl = fUrl + "&";
            } else {
                fUrl = fUrl + "?";
            }
            String queryString = URLEncodedUtils.format(nameValuePairs, "utf-8");
            fUrl = fUrl + queryString + fragment;
        }
        return fUrl;
    }

    /**
     * 按环境处理url，目前原样返回
     */
    private static String appendEnv(String realUrl) {

        return realUrl;
    }


    /**
     * 判断是否为url
     */

    public static boolean isUrl(String url) {
        // Only looks for "://", so any scheme, not just http, counts.
        return !TextUtils.isEmpty(url) && url.contains("://");
    }

    /**
     * 获取除去参数的url
     */
    public static String getSimpleUrl(String originUrl) {
        String simpleUrl = "";
        if (!TextUtils.isEmpty(originUrl)) {

            // A "?" at index 0 or absent returns the input unchanged; null or empty input gives
            // "".
            int index = originUrl.indexOf("?");

            if (index <= 0) {
                return originUrl;
            } else {
                simpleUrl = originUrl.substring(0, index);
            }
        }

        return simpleUrl;
    }

    /**
     * 判断是否是本地地址
     */
    public static boolean isAppLocalUrl(String url) {
        return url != null && url.startsWith(LOCAL_DIR);
    }

    /**
     * 判断url是否可以在hybrid的webview中运行：非file地址，或应用本地地址
     */
    public static boolean checkIfLocalUrl(String url) {
        // True for every URL that is not a file URL, and for file URLs only when they start with
        // the webroot.
        return !URLUtil.isFileUrl(url) || isAppLocalUrl(url);
    }

    /**
     * 判断两个url是否相同（可忽略参数部分）
     */
    public static boolean isSameUrls(String url1, String url2) {
        // Equal when identical or identical before "?"; without a query the fragment stays part of
        // the compared text, so "a#x" and "a#y" differ.
        return !TextUtils.isEmpty(url1) && !TextUtils.isEmpty(url2) && (
                url1.equals(url2) || getSimpleUrl(url1).equals(getSimpleUrl(url2)));
    }

    /**
     * Resolves against the home module, using HOME_MODULE_NAME as the module id.
     */
    public static String getFullUrl(String url) {
        return getFullUrl(HybridConstant.HOME_MODULE_NAME, url);
    }
}
