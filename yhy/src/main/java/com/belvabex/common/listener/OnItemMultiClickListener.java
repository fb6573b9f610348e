/*
 * Abstract item-click handler for BaseQuickAdapter lists. It drops taps that arrive within 500 ms
 * of the last accepted one and passes the rest to onMultiClick.
 */
package com.belvabex.common.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemMultiClickListener implements BaseQuickAdapter.OnItemClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Static, so every instance shares one window: a tap on one list blocks taps on any other list
     * for 500 ms. It starts at 0, so the first tap always passes.
     */
    private static long lastClickTime;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(adapter, view, position);
        }
    }

    public abstract void onMultiClick(BaseQuickAdapter adapter, View view, int position);
}
