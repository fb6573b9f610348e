package com.galtetra.clublib.event;

/**
 * 球队活动创建事件
 */

public class ClubActivityCreateEvent {
}
