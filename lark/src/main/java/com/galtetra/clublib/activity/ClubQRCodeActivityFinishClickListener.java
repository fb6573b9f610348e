/*
 * Click handler that closes its QR code activity by calling finish, with the call wrapped in
 * NBSEventTraceEngine enter and exit calls so the click is traced.
 */
package com.galtetra.clublib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ClubQRCodeActivityFinishClickListener implements View.OnClickListener {
    private final ClubQRCodeActivity activity;

    ClubQRCodeActivityFinishClickListener(ClubQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
