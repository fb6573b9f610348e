package com.galtetra.core.statistics;

/**
 * 触发器管理类
 */
interface ITriggerManager {
    /**
     * 添加触发器到可管理的队列中
     */
    void addTrigger(ITrigger trigger);

    /**
     * 从管理队列中移除触发器
     */
    void removeTrigger(ITrigger trigger);

    /**
     * 建立触发器队列中所有触发器触发后的监听
     * @param onTriggerListener
     */
    void setOnTriggerListener(OnTriggerListener onTriggerListener);

    /**
     * 触发器管理开始，队列中的触发器开始工作
     */
    void start();

    /**
     * 触发器管理停止，队列中的触发器停止工作，并释放资源
     */
    void shutdown();

}
