/*
 * Closes the club list screen when its back control is clicked, wrapping the finish call in the
 * tracing engine's click enter and exit calls.
 */
package com.galtetra.imlib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class IMClubListBackClickListener implements View.OnClickListener {

    final IMClubListActivity activity;

    IMClubListBackClickListener(IMClubListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
