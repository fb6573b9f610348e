/*
 * Handles the resubmit button on the verify status screen. It logs the MobclickAgent event for
 * resubmitting after a refused certificate, opens the verification screen through AppEntry, and
 * then finishes this activity so that Back does not return to it.
 */
package com.galtetra.clublib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.AppEntry;
import com.umeng.analytics.MobclickAgent;

class ClubVerifyStatusActivityResubmitClickListener implements View.OnClickListener {
    private final ClubVerifyStatusActivity activity;

    ClubVerifyStatusActivityResubmitClickListener(ClubVerifyStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        MobclickAgent.onEvent(this.activity, "payment_refusedCertificate_resubmit");
        AppEntry.enterVerifyActivity(this.activity);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
