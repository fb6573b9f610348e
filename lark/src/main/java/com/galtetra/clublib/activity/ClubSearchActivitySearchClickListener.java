/*
 * Starts a new search from the first page and then shows the view helper's loading view.
 */
package com.galtetra.clublib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ClubSearchActivitySearchClickListener implements View.OnClickListener {
    private final ClubSearchActivity activity;

    ClubSearchActivitySearchClickListener(ClubSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // page is reset to 0 before search runs, so the request reads the first page and not the
        // page reached by earlier scrolling.
        this.activity.page = 0;
        this.activity.search();
        this.activity.mVaryViewHelper.showLoadingView();
        NBSEventTraceEngine.onClickEventExit();
    }
}
