package com.galtetra.clublib.event;

/**
 * 创建球队动态
 */

public class ClubDynamicCreateEvent {
}
