/*
 * Empties the search field in place through its Editable and then hides the keyboard.
 */
package com.galtetra.clublib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.larkutillib.LarkUtils;

class SearchPositionActivityClearClickListener implements View.OnClickListener {
    private final SearchPositionActivity activity;

    SearchPositionActivityClearClickListener(SearchPositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Clearing the Editable fires the field's text watchers, so any watcher on etSearch runs
        // with the now-empty text.
        this.activity.etSearch.getText().clear();
        LarkUtils.closeKeybord(this.activity.etSearch, this.activity);
        NBSEventTraceEngine.onClickEventExit();
    }
}
