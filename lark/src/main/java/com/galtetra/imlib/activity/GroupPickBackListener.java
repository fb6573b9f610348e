/*
 * Back-button listener for the group member picker: it finishes the GroupPickContacts1Activity it
 * holds, between the tracing agent's click enter and exit calls.
 */
package com.galtetra.imlib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class GroupPickBackListener implements View.OnClickListener
{
    private final GroupPickContacts1Activity activity;

    GroupPickBackListener(GroupPickContacts1Activity activity) {
        this.activity = activity;
    }
    
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		activity.finish();
		NBSEventTraceEngine.onClickEventExit();
	}
}
