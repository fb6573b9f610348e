package com.galtetra.baselib.event;

/**
 * 场馆事件
 */
public class VenueEvent {
}
