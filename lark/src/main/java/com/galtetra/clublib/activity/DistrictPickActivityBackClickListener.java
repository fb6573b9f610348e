/*
 * Back-button handler for the district picker that closes the activity with finish, with the call
 * wrapped in NBSEventTraceEngine enter and exit calls so the click is traced.
 */
package com.galtetra.clublib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class DistrictPickActivityBackClickListener implements View.OnClickListener {
    private final DistrictPickActivity activity;

    DistrictPickActivityBackClickListener(DistrictPickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
