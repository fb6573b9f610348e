package com.galtetra.baselib.event;

/**
 * 场馆会员事件
 */
public class VenueVipEvent {
}
