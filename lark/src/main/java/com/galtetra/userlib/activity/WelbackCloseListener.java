/*
 * Closes the welcome-back screen when its close button is tapped, recording the click with the
 * trace engine.
 */
package com.galtetra.userlib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class WelbackCloseListener implements View.OnClickListener {

	final WelbackActivity activity;

	WelbackCloseListener(WelbackActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View v){
		NBSEventTraceEngine.onClickEventEnter(v, this);
		activity.finish();
		NBSEventTraceEngine.onClickEventExit();
	}

}
