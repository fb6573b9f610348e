package com.galtetra.baselib.event;

/**
 * 刷新索引地图
 */
public class VenueIndexMapEvent {
}
