package com.belvabex.common.utils;

public class ImageUtils {

    public static String getImageFullUrl(String url) {
        return CommonUtil.getImageFullUrl(url);
    }
}
