package com.lorvevik.yhy.service.controller;

/**
 * Order rules shared by the order screens.
 */
public class OrderController {

    /**
     * The text shown for a latest-arrival code: a time of day written as four digits (1800)
     * becomes 18:00; other codes are shown as they are.
     */
    public static String getLatestArriveTime(String code) {
        if (code != null && code.matches("\\d{4}")) {
            return code.substring(0, 2) + ":" + code.substring(2);
        }
        return code;
    }
}
