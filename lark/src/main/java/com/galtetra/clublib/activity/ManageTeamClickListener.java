/*
 * Reloads the team's member list from the first page when clicked. It resets page to 0 before the
 * fetch, then shows the loading view.
 */
package com.galtetra.clublib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ManageTeamClickListener implements View.OnClickListener {

	final ClubManageTeamActivity	activity;

	ManageTeamClickListener(ClubManageTeamActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		activity.page = 0;
		activity.getMemberList();
		activity.mVaryViewHelper.showLoadingView();
		NBSEventTraceEngine.onClickEventExit();
	}
}
