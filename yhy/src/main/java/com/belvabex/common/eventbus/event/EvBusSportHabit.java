/*
 * A marker event with no fields; subscribers react only to its arrival.
 */
package com.belvabex.common.eventbus.event;

/**
 * 运动偏好设置
 */
public class EvBusSportHabit {

    public EvBusSportHabit() {
    }
}
