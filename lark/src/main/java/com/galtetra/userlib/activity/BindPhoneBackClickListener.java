/*
 * Click handler that closes the phone-binding screen, wrapping finish() in the trace engine's
 * enter and exit calls so the click is recorded.
 */
package com.galtetra.userlib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class BindPhoneBackClickListener implements View.OnClickListener {

	final BindPhoneActivity activity;

	BindPhoneBackClickListener(BindPhoneActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View v){
		NBSEventTraceEngine.onClickEventEnter(v, this);
		activity.finish();
		NBSEventTraceEngine.onClickEventExit();
	}

}
