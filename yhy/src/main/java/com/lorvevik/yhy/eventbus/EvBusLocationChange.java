/*
 * An event object carrying two integer positions, a city and a district, both set in its
 * constructor; the fields are public and can be changed afterwards.
 */
package com.lorvevik.yhy.eventbus;

/**
 * 切换主推荐列表的城市，位置消息对象
 */
public class EvBusLocationChange {
    public int cityPosotion;
    public int districPosotion;

    public EvBusLocationChange(int cityPosotion, int districPosotion) {
        this.cityPosotion = cityPosotion;
        this.districPosotion = districPosotion;
    }
}
