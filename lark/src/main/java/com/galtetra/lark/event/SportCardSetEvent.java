package com.galtetra.lark.event;

/**
 * 更新运动项悬浮框
 */
public class SportCardSetEvent {
}
