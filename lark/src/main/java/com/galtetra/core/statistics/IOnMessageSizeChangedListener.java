/*
 * Observer of a message queue's size: it is told of changes and told when the maximum is reached.
 */
package com.galtetra.core.statistics;

interface IOnMessageSizeChangedListener {
    /**
     * 当前的消息数量改变后被回调
     */
    void onMessageSizeChanged(int currentSize);
    /**
     * 当前消息量到达最大时的回调
     */
    void onMessageReachMax(int maxSize);
}
