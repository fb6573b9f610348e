/*
 * Closes the activity with RESULT_OK and a null data Intent, so the caller sees success with no
 * extras. The click is traced through NBSEventTraceEngine.
 */
package com.galtetra.clublib.activity;

import android.app.Activity;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ShowActivityActivityCancelClickListener implements View.OnClickListener {
    private final ShowActivityActivity activity;

    ShowActivityActivityCancelClickListener(ShowActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.setResult(Activity.RESULT_OK, null);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
