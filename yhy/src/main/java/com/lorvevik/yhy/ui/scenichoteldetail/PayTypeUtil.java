package com.lorvevik.yhy.ui.scenichoteldetail;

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
}
