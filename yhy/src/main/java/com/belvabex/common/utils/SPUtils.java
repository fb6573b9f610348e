package com.belvabex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用配置：系统配置下发的 H5 地址等（save 写入），以及 token 更新时间
 */
public class SPUtils {
    private static final String SP_NAME = "yhy_config";

    public static final String URL_QUANZI_ARTICLE = "URL_QUANZI_ARTICLE";
    public static final String URL_POINT_ITEM_DETAIL = "URL_POINT_ITEM_DETAIL";
    public static final String URL_WAR_ID = "URL_WAR_ID";
    public static final String URL_CONFIRM_WAR = "URL_CONFIRM_WAR";
    public static final String URL_VENUE_ORDER_DETAIL = "URL_VENUE_ORDER_DETAIL";
    public static final String URL_TRAIN_COURSE_DETAIL = "URL_TRAIN_COURSE_DETAIL";
    public static final String URL_ORG_DETAIL = "URL_ORG_DETAIL";
    public static final String URL_MATCH_DETAIL = "URL_MATCH_DETAIL";
    public static final String SHOPCART_LIST = "SHOPCART_LIST";
    public static final String SAAS_VENUE = "SAAS_VENUE";
    public static final String OUT_VENUE_DETAIL = "OUT_VENUE_DETAIL";
    public static final String FAST_BOOKING = "FAST_BOOKING";
    public static final String RECHARGE = "RECHARGE";
    public static final String RECHARGE_DETAIL = "RECHARGE_DETAIL";
    public static final String POINT_DETAIL = "POINT_DETAIL";
    public static final String MY_ORDER = "MY_ORDER";
    public static final String MEMBER_LEVEL = "MEMBER_LEVEL";
    public static final String MEMBER_CODE = "MEMBER_CODE";
    public static final String CLUB_DETAIL = "CLUB_DETAIL";
    public static final String CARD_VOUCHER = "CARD_VOUCHER";
    public static final String CARD_BAG = "CARD_BAG";
    public static final String ADD_MY_CARD = "ADD_MY_CARD";
    public static final String VENUE_CARD_LIST = "VENUE_CARD_LIST";
    public static final String SHOW_ALL_TOOL = "SHOW_ALL_TOOL";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static long getLastUpdateWtkTime(Context context) {
        return sp(context).getLong("lastUpdateWtkTime", 0);
    }

    public static void setLastUpdateWtkTime(Context context, long time) {
        sp(context).edit().putLong("lastUpdateWtkTime", time).apply();
    }

    public static String getURL_QUANZI_ARTICLE(Context context) {
        return getString(context, URL_QUANZI_ARTICLE);
    }

    public static String getURL_POINT_ITEM_DETAIL(Context context) {
        return getString(context, URL_POINT_ITEM_DETAIL);
    }

    public static String getURL_WAR_ID(Context context) {
        return getString(context, URL_WAR_ID);
    }

    public static String getURL_CONFIRM_WAR(Context context) {
        return getString(context, URL_CONFIRM_WAR);
    }

    public static String getURL_VENUE_ORDER_DETAIL(Context context) {
        return getString(context, URL_VENUE_ORDER_DETAIL);
    }

    public static String getURL_TRAIN_COURSE_DETAIL(Context context) {
        return getString(context, URL_TRAIN_COURSE_DETAIL);
    }

    public static String getURL_ORG_DETAIL(Context context) {
        return getString(context, URL_ORG_DETAIL);
    }

    public static String getURL_MATCH_DETAIL(Context context) {
        return getString(context, URL_MATCH_DETAIL);
    }

    public static String getSHOPCART_LIST(Context context) {
        return getString(context, SHOPCART_LIST);
    }

    public static String getSaasVenue(Context context) {
        return getString(context, SAAS_VENUE);
    }

    public static String getOutVenueDetail(Context context) {
        return getString(context, OUT_VENUE_DETAIL);
    }

    public static String getFastBooking(Context context) {
        return getString(context, FAST_BOOKING);
    }

    public static String getRecharge(Context context) {
        return getString(context, RECHARGE);
    }

    public static String getRechargeDetail(Context context) {
        return getString(context, RECHARGE_DETAIL);
    }

    public static String getPointDetail(Context context) {
        return getString(context, POINT_DETAIL);
    }

    public static String getMyorder(Context context) {
        return getString(context, MY_ORDER);
    }

    public static String getMemberLevel(Context context) {
        return getString(context, MEMBER_LEVEL);
    }

    public static String getMemberCode(Context context) {
        return getString(context, MEMBER_CODE);
    }

    public static String getClubDetail(Context context) {
        return getString(context, CLUB_DETAIL);
    }

    public static String getCardVoucher(Context context) {
        return getString(context, CARD_VOUCHER);
    }

    public static String getCardBag(Context context) {
        return getString(context, CARD_BAG);
    }

    public static String getAddMyCard(Context context) {
        return getString(context, ADD_MY_CARD);
    }

    public static String getVenueCardList(Context context) {
        return getString(context, VENUE_CARD_LIST);
    }

    public static String getShowAllTool(Context context) {
        return getString(context, SHOW_ALL_TOOL);
    }
}
