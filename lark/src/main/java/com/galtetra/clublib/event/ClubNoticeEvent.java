package com.galtetra.clublib.event;

/**
 * 球队添加公告
 */

public class ClubNoticeEvent {
}
