/*
 * Coupon status strings. Not every value matches its constant name, so code must compare against
 * the value.
 */
package com.belvabex.common.types;

public class CouponStatus {

    public final static String EMPTY = "";
    public final static String ACTIVE = "ACTIVE";  // 可用
    public final static String USED = "USED";      // 已使用
    public final static String NO_USED = "NO_USED";  // 所有可使用的
    public final static String SELL = "SELL";  // 可用于出售到市场
    /**
     * The value here is OVER_DUE, with an underscore, and SOON_DATADUE holds SOON_OVERDUE, so
     * matching on constant names would fail for both.
     */
    public final static String OVERDUE = "OVER_DUE";   // 已过期
    public final static String NO_STOCK = "NO_STOCK"; // 无库存
    public final static String SOON_DATADUE = "SOON_OVERDUE";
    public final static String CAN_NOT_USE = "CAN_NOT_USE"; // 无法使用   套券里limit为0的时候
}
