package com.galtetra.baselib.event;

/**
 * 刷新我的拍卖订单
 */
public class RefreshMyAuctionEvent {
}
