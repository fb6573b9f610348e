/*
 * Reports analytics events to Umeng through MobclickAgent, with a fixed set of event-id strings
 * for the auction buyer screens. Each call reaches MobclickAgent only while the compile-time
 * switch is on.
 */
package com.galtetra.daren.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class StatisticsUtils4Auction {

    /**
     * Compile-time switch: setting it false turns both onEvent overloads into no-ops without
     * changing any caller.
     */
    private static final boolean ENABLE_STATISTICS = true;


    /**
     * These ids are sent verbatim as MobclickAgent event ids, so the string values, not the field
     * names, are what the analytics records.
     */
    public static final String AUCTION_DETAIL_PAGE_SHARE = "auction_buyer_detail_share";

    public static final String AUCTION_DETAIL_PAGE_CHAT = "auction_buyer_detail_chat";

    public static final String AUCTION_DETAIL_PAGE_CALL = "auction_buyer_detail_call";

    public static final String AUCTION_DETAIL_PAGE_FOLLOW = "auction_buyer_detail_follow";

    public static final String AUCTION_PAY_REMAIN_CLICK = "auction_buyer_detail_lastPay";

    public static final String COMMENT_SUBMIT = "auction_buyer_comment_summit";

    public static final String COMPLAIN_REFUND = "auction_buyer_complain_refund";

    public static final String COMPLAIN_CLICK = "auction_buyer_detail_complainClick";

    public static final String PAY_GUARANTEE_CLICK = "auction_buyer_detail_clickPayBZJ";

    public static final String PAY_GUARANTEE_SUCCESSED = "auction_buyer_detail_BZJPaySuccess";

    public static final String ADD_PRICE_CLICK = "auction_buyer_detail_addPriceClick";

    public static final String ADD_PRICE_SUCCESSED = "auction_buyer_detail_addPriceSuccess";

    public static final String ADD_PRICE_FAIL = "auction_buyer_detail_addPriceFail";

    public static final String ADD_PRICE_HISTORY = "auction_buyer_detail_addHistory";


    public static final String DATE_LIST_CELL_CLICK = "auction_buyer_dateList_cellClick";


    public static void onEvent(Context context, String eventId) {
        if (ENABLE_STATISTICS) {
            MobclickAgent.onEvent(context, eventId);
        }
    }


    /**
     * Sends the same event with one attribute keyed "desc" that carries flag. A new map is built
     * per call, so events share no state.
     */
    public static void onEvent(Context context, String eventId, String flag){

        if (ENABLE_STATISTICS) {
            Map<String, String> contentMap = new HashMap<String, String>();
            contentMap.put("desc", flag);
            MobclickAgent.onEvent(context, eventId, contentMap);
        }
    }

}
