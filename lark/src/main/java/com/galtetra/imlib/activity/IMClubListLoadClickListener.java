/*
 * Click handler that calls the club list activity's loadData, between the tracing engine's click
 * enter and exit calls.
 */
package com.galtetra.imlib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class IMClubListLoadClickListener implements View.OnClickListener {

    final IMClubListActivity activity;

    IMClubListLoadClickListener(IMClubListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.loadData();
        NBSEventTraceEngine.onClickEventExit();
    }
}
