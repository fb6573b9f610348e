/*
 * Forwards a click on whatever view it is attached to into the owning LogActivity's joinLogCat
 * call, wrapped in event-trace enter and exit calls.
 */
package com.galtetra.imlib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 *      class        : LogCatClickListener
 *      desc  : 日志Logcat OnClickListener
 */
class LogCatClickListener implements View.OnClickListener {

	final LogActivity activity;

	LogCatClickListener(LogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		activity.joinLogCat();
		NBSEventTraceEngine.onClickEventExit();
	}

}
