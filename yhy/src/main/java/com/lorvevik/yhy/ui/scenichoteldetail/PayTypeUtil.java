package com.lorvevik.yhy.ui.scenichoteldetail;

import android.content.Context;

/**
 * Pay type codes compared as plain strings, so values must match exactly.
 */
public class PayTypeUtil {
    /**
     * 线上付款
     */
    public static final String ONLINE_PAY="ONLINE_PAY";
    /**
     * 线下付款
     */
    public static final String OFFLINE_PAY="OFFLINE_PAY";

    /**
     * The text shown for a pay type code; an unknown or missing code shows nothing.
     */
    public static String getPayType(Context context, String payType) {
        if (ONLINE_PAY.equals(payType)) {
            return "线上付款";
        } else if (OFFLINE_PAY.equals(payType)) {
            return "线下付款";
        }
        return "";
    }
}
