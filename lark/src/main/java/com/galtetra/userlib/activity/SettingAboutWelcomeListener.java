/*
 * Opens the welcome-back screen from the About page, with the click wrapped in the trace engine's
 * enter and exit calls.
 */
package com.galtetra.userlib.activity;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SettingAboutWelcomeListener implements View.OnClickListener {

	final SettingAboutActivity activity;

	SettingAboutWelcomeListener(SettingAboutActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View v){
		NBSEventTraceEngine.onClickEventEnter(v, this);
		activity.startActivity(new Intent(activity,WelbackActivity.class));
		NBSEventTraceEngine.onClickEventExit();
	}

}
