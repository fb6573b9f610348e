/*
 * Contract for a size-limited message buffer. Items go in singly or in batches and come out from
 * the front: one at a time, a given count, or all at once. A listener hears of size changes and of
 * reaching the maximum, and shutdown releases the queue.
 */
package com.galtetra.core.statistics;

import java.util.List;

interface IMessageQueue<T> {
    /**
     * 增加单个数据
     */
    void addMessage(T message);

    /**
     * 批量增加数据
     */
    void addMessage(List<T> data);

    /**
     * 取出最前面的一个数据
     */
    T pollMessage();

    /**
     * 取出最前面的若干条数据
     */
    List<T> pollMessage(int count);

    /**
     * 取出所有数据
     */
    List<T> pollAllMessage();

    /**
     * 获取当前队列的最大值
     */
    int getMaxMessageSize();

    /**
     * 获取当前队列的容量
     */
    int getCurrentMessageSize();

    /**
     * 设置message改变的观察者
     */
    void setOnMessageSizeChangedListener(IOnMessageSizeChangedListener onMessageSizeChangedListener);

    /**
     * 释放当前的messagequeue
     */
    void shutdown();
}
