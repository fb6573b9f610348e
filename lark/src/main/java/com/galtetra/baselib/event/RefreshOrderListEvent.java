package com.galtetra.baselib.event;

/**
 * 刷新订单列表
 */
public class RefreshOrderListEvent {
}
