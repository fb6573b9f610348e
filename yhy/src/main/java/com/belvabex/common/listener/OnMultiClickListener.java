/*
 * Debounces plain View clicks: a click counts only if at least 500 ms have passed since the last
 * accepted one.
 */
package com.belvabex.common.listener;

import android.view.View;

public abstract class OnMultiClickListener implements View.OnClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Example: after a click is accepted at 1000, a click at 1400 gives 400 and is dropped,
        // and a click at 1500 gives 500, is accepted and restamped.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }

    public abstract void onMultiClick(View v);
}
