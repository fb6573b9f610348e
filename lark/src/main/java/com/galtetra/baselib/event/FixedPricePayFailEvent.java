package com.galtetra.baselib.event;

/**
 * 一口价 支付失败事件
 */
public class FixedPricePayFailEvent {
}
