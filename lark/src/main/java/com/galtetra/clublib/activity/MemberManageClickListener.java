/*
 * Restarts the member list from page 0 on click, requesting it again through getMemberList and
 * then switching the screen to its loading view.
 */
package com.galtetra.clublib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class MemberManageClickListener implements View.OnClickListener {

	final ClubMemberManageActivity	activity;

	MemberManageClickListener(ClubMemberManageActivity activity) {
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
