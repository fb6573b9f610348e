package com.lorvevik.yhy.common;

import android.content.Context;

import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.net.ContextHelper;

/**
 * The web pages of the app's items, on the site's domain (ContextHelper.getDefaultDomain): the
 * detail page of an item kind ends with the item's id, the share page of a kind likewise. Without
 * a domain or a kind there is no page (null).
 */
public class CommonUrl {

    /** 详情页地址前缀，后接商品 id */
    public static String getItemDetailUrlSuffix(Context context, String type) {
        return pageUrl("detail", type);
    }

    /** 分享页地址前缀，后接商品 id */
    public static String getShareUrlSuffix(Context context, String type) {
        return pageUrl("share", type);
    }

    private static String pageUrl(String page, String type) {
        String domain = ContextHelper.getDefaultDomain();
        if (StringUtil.isEmpty(domain) || StringUtil.isEmpty(type)) {
            return null;
        }
        if (domain.endsWith("/")) {
            domain = domain.substring(0, domain.length() - 1);
        }
        return domain + "/" + page + "/" + type + "/";
    }
}
