package com.belvabex.cityselect.eventbus;

/**
 * 类描述：获取城市列表，event
 */
public class EvBusCityGet {
}
