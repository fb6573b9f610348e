package com.galtetra.baselib.event;

/**
 * 刷新订单详情
 */
public class RefreshOrderDetailEvent {
}
