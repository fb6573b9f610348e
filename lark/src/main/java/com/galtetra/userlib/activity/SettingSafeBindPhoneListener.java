/*
 * Opens the phone-binding screen from the security settings page, inside the trace engine's click
 * enter and exit calls.
 */
package com.galtetra.userlib.activity;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SettingSafeBindPhoneListener implements View.OnClickListener {

	final SettingSafeActivity activity;

	SettingSafeBindPhoneListener(SettingSafeActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View v){
		NBSEventTraceEngine.onClickEventEnter(v, this);
		activity.startActivity(new Intent(activity, SettingSafeBindPhoneActivity.class));
		NBSEventTraceEngine.onClickEventExit();
	}

}
