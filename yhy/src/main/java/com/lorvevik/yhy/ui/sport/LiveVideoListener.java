/*
 * Callback that receives the position of an item whose video play was clicked.
 */
package com.lorvevik.yhy.ui.sport;

public interface LiveVideoListener {
    /**
     * 点击当前view获取数据position
     * @param position
     */
    void onPlayVideoItemClick(int position);
}
