package com.galtetra.core.statistics;

/**
 * 触发器基础类
 */
public interface ITrigger {

    /**
     * 触发器的名称，唯一标识
     * @return
     */
    String getName();

    /**
     * 设置触发器被触发后的监听器
     * @param onTriggerListener
     */
    void setOnTriggerListener(OnTriggerListener onTriggerListener);

    /**
     * 触发器开始工作
     */
    void start();

    /**
     * 触发器停止工作
     */
    void shutdown();

    /**
     * 触发器被触发后的重置工作
     */
    void reset();

}
