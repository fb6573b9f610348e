/*
 * Hides the keyboard for etKeyword on any touch of the attached view.
 */
package com.galtetra.clublib.activity;

import android.view.MotionEvent;
import android.view.View;

import com.galtetra.larkutillib.LarkUtils;

class ClubSearchResultActivityTouchListener implements View.OnTouchListener {
    private final ClubSearchResultActivity activity;

    ClubSearchResultActivityTouchListener(ClubSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        LarkUtils.closeKeybord(this.activity.etKeyword, this.activity);
        // Returning false leaves the event unconsumed, so the view's normal touch handling, such
        // as scrolling or clicks, still runs.
        return false;
    }
}
