/*
 * Callback that reports the position of a clicked item to its owner.
 */
package com.lorvevik.yhy.ui.sport;

public interface HealthListener {
    /**
     * 点击当前view获取数据position
     * @param position
     */
    void onChatItemClick(int position);
}
