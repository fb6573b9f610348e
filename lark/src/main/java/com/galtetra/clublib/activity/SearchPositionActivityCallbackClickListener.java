/*
 * Passes the search field's current text to the activity's doCallBack with no emptiness check, and
 * traces the click through NBSEventTraceEngine.
 */
package com.galtetra.clublib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SearchPositionActivityCallbackClickListener implements View.OnClickListener {
    private final SearchPositionActivity activity;

    SearchPositionActivityCallbackClickListener(SearchPositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.doCallBack(this.activity.etSearch.getText().toString());
        NBSEventTraceEngine.onClickEventExit();
    }
}
