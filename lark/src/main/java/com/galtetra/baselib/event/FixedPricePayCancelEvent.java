package com.galtetra.baselib.event;

/**
 * 一口价  支付取消
 */
public class FixedPricePayCancelEvent {
}
