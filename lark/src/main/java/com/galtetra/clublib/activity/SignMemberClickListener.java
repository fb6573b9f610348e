/*
 * Reloads the sign list through getSignList when clicked and shows the loading view. Unlike the
 * member list screens, it resets no page counter.
 */
package com.galtetra.clublib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SignMemberClickListener implements View.OnClickListener {

	final ClubActivitySignMemberActivity	activity;

	SignMemberClickListener(ClubActivitySignMemberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		activity.getSignList();
		activity.mVaryViewHelper.showLoadingView();
		NBSEventTraceEngine.onClickEventExit();
	}
}
