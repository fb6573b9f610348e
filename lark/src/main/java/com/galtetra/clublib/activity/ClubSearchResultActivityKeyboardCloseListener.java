/*
 * Adapter callback that hides the soft keyboard for the result screen's etKeyword field whenever
 * ClubSearchAdapter fires its close-keyboard event.
 */
package com.galtetra.clublib.activity;

import com.galtetra.clublib.adapter.ClubSearchAdapter;
import com.galtetra.larkutillib.LarkUtils;

class ClubSearchResultActivityKeyboardCloseListener implements ClubSearchAdapter.OnCloseKeybord {
    private final ClubSearchResultActivity activity;

    ClubSearchResultActivityKeyboardCloseListener(ClubSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void closeKeybord() {
        LarkUtils.closeKeybord(this.activity.etKeyword, this.activity);
    }
}
