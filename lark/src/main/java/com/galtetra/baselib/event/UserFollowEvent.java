package com.galtetra.baselib.event;

/**
 * 关注/取消关注 事件
 */
public class UserFollowEvent {
}
