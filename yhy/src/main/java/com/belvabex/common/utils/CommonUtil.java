package com.belvabex.common.utils;

import android.text.TextUtils;

import com.belvabex.common.base.YHYBaseApplication;

/**
 * 图片地址：服务器给的是相对路径时，拼上环境的图片域名
 */
public class CommonUtil {

    public static String getImageFullUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String imageUrl = YHYBaseApplication.getInstance().getYhyEnvironment().getConfig().getImageUrl();
        if (imageUrl == null) {
            return url;
        }
        if (imageUrl.endsWith("/") && url.startsWith("/")) {
            return imageUrl + url.substring(1);
        }
        if (imageUrl.endsWith("/") || url.startsWith("/")) {
            return imageUrl + url;
        }
        return imageUrl + "/" + url;
    }
}
