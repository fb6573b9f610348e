/*
 * Retry handler for the topic list. It resets the activity's page to 0, requests the topic list
 * again and shows the loading view. These steps run between the agent's click enter and exit
 * calls.
 */
package com.galtetra.lark.dynamic;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class DynamicTopicListClickListener implements View.OnClickListener {
	final DynamicTopicListActivity activity;

	DynamicTopicListClickListener(DynamicTopicListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		activity.page = 0;
		activity.getTopicList();
		activity.mVaryViewHelper.showLoadingView();
		NBSEventTraceEngine.onClickEventExit();
	}
}
