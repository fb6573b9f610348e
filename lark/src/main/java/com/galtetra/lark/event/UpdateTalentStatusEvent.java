package com.galtetra.lark.event;

/**
 * 扭蛋后，更新心情状态
 */
public class UpdateTalentStatusEvent {
}
