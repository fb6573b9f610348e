package com.belvabex.sport.event;

/**
 * 换运动
 */
public class EventChangeSportFragment {
}
