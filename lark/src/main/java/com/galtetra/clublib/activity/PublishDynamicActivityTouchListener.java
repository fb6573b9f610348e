/*
 * Shows the soft keyboard for etContent's inner editText on any touch of the attached view, and
 * returns false so the touch still goes on to normal handling.
 */
package com.galtetra.clublib.activity;

import android.view.MotionEvent;
import android.view.View;

class PublishDynamicActivityTouchListener implements View.OnTouchListener {
    private final PublishDynamicActivity activity;

    PublishDynamicActivityTouchListener(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.activity.showKeyboard(this.activity.etContent.editText);
        return false;
    }
}
