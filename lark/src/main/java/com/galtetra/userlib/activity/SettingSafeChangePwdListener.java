/*
 * Opens the change-password screen from the security settings page for a result, inside the trace
 * engine's click enter and exit calls.
 */
package com.galtetra.userlib.activity;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SettingSafeChangePwdListener implements View.OnClickListener {

	final SettingSafeActivity activity;

	SettingSafeChangePwdListener(SettingSafeActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View v){
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// The result arrives in the activity's onActivityResult with request code 1234.
		activity.startActivityForResult(new Intent(activity, ChangePwdActivity.class),
				1234);
		NBSEventTraceEngine.onClickEventExit();
	}

}
