package com.belvabex.common.utils;

import java.math.BigDecimal;

/**
 * 价格：服务器以分为单位
 */
public class PriceUtils {

    /**
     * 分转为元，不带符号，去掉末尾的 0（1250 -> 12.5，1200 -> 12）
     */
    public static String convertPriceNoSymbolExceptLastZero(long price) {
        BigDecimal yuan = BigDecimal.valueOf(price).movePointLeft(2).stripTrailingZeros();
        return yuan.toPlainString();
    }

    /**
     * 分转为元，保留一位小数
     */
    public static String pointToYuanOne(long price) {
        return BigDecimal.valueOf(price).movePointLeft(2).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
