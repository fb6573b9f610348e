/*
 * Forwards a click on whatever view it is attached to into the owning LogActivity's joinLogCrash
 * call, wrapped between the event-trace enter and exit calls.
 */
package com.galtetra.imlib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 *      class        : LogCrashClickListener
 *      desc  : 日志LogCrash OnClickListener
 */
class LogCrashClickListener implements View.OnClickListener {

	final LogActivity activity;

	LogCrashClickListener(LogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		activity.joinLogCrash();
		NBSEventTraceEngine.onClickEventExit();
	}
}
