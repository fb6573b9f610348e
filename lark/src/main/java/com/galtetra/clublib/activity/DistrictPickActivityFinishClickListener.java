/*
 * Click handler that closes the district picker by calling finish, with the call placed between
 * the NBSEventTraceEngine enter and exit calls so the click is traced.
 */
package com.galtetra.clublib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class DistrictPickActivityFinishClickListener implements View.OnClickListener {
    private final DistrictPickActivity activity;

    DistrictPickActivityFinishClickListener(DistrictPickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
