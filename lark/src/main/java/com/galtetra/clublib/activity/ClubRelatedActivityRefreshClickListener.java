/*
 * Retry handler for the related-activity list that switches the view helper back to the data view
 * and then starts a list refresh, so the list is visible while its data loads again.
 */
package com.galtetra.clublib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ClubRelatedActivityRefreshClickListener implements View.OnClickListener {
    private final ClubRelatedActivity activity;

    ClubRelatedActivityRefreshClickListener(ClubRelatedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.mVaryViewHelper.showDataView();
        this.activity.listView.startRefresh();
        NBSEventTraceEngine.onClickEventExit();
    }
}
