/*
 * Back-button listener for the contacts screen: it finishes the ContactsActivity it holds, between
 * the tracing agent's click enter and exit calls.
 */
package com.galtetra.imlib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ContactsBackListener implements View.OnClickListener{
    private final ContactsActivity activity;

    ContactsBackListener(ContactsActivity activity) {
        this.activity = activity;
    }
    
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		activity.finish();
		NBSEventTraceEngine.onClickEventExit();
	}
}
