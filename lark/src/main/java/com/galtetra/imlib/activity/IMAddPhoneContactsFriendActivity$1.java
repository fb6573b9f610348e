package com.galtetra.imlib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Back button handler that closes the activity. The click is wrapped in trace enter and exit
 * calls.
 */
class IMAddPhoneContactsFriendActivity$1 implements View.OnClickListener {
    final IMAddPhoneContactsFriendActivity activity;

    IMAddPhoneContactsFriendActivity$1(IMAddPhoneContactsFriendActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
