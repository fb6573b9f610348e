/*
 * Click handler for the QR code save screen that only reports the click to NBSEventTraceEngine and
 * takes no other action, so taps on its view have no visible effect.
 */
package com.galtetra.clublib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ClubQrCodeSaveActivityEmptyClickListener implements View.OnClickListener {
    private final ClubQrCodeSaveActivity activity;

    ClubQrCodeSaveActivityEmptyClickListener(ClubQrCodeSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        NBSEventTraceEngine.onClickEventExit();
    }
}
