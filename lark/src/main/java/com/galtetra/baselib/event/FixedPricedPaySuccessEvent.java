package com.galtetra.baselib.event;

/**
 * 一口价  支付成功
 */
public class FixedPricedPaySuccessEvent {
}
