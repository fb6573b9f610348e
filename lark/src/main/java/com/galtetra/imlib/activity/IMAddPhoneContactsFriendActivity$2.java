package com.galtetra.imlib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Retry handler that reloads the contact data from the network through getNetWorkData.
 */
class IMAddPhoneContactsFriendActivity$2 implements View.OnClickListener {
    final IMAddPhoneContactsFriendActivity activity;

    IMAddPhoneContactsFriendActivity$2(IMAddPhoneContactsFriendActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.getNetWorkData();
        NBSEventTraceEngine.onClickEventExit();
    }
}
