/*
 * Retries loading the activity poster when the view is clicked: it issues the request through
 * getPoster and then switches the page to its loading state.
 */
package com.galtetra.clublib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CreatePosterClickListener implements View.OnClickListener {

	final ClubActivityCreatePosterActivity	activity;

	CreatePosterClickListener(ClubActivityCreatePosterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		activity.getPoster();
		activity.mVaryViewHelper.showLoadingView();
		NBSEventTraceEngine.onClickEventExit();
	}
}
