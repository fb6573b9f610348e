package com.galtetra.baselib.event;

/**
 * 刷新场馆
 */
public class RefreshVenueEvent {
}
