/*
 * Click handler that closes its QR code save activity by calling finish, with the call placed
 * between the NBSEventTraceEngine enter and exit calls so the click is traced.
 */
package com.galtetra.clublib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ClubQrCodeSaveActivityFinishClickListener implements View.OnClickListener {
    private final ClubQrCodeSaveActivity activity;

    ClubQrCodeSaveActivityFinishClickListener(ClubQrCodeSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
