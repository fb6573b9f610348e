package com.galtetra.lark.event;

/**
 * 任务奖励完成后，刷新任务列表
 */
public class TaskCenterRefreshEvent {
}
