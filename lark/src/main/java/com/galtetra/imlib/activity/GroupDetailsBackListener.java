/*
 * Back-button listener for the group details screen: it finishes the GroupDetailsActivity it
 * holds, between the tracing agent's click enter and exit calls.
 */
package com.galtetra.imlib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class GroupDetailsBackListener implements View.OnClickListener {
	private final GroupDetailsActivity activity;

	GroupDetailsBackListener(GroupDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		activity.finish();
		NBSEventTraceEngine.onClickEventExit();
	}
}
