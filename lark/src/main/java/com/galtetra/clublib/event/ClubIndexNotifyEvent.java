package com.galtetra.clublib.event;

/**
 * 更新群提示（滚动消息、人数变化、任务、活动及动态）
 */

public class ClubIndexNotifyEvent {
}
