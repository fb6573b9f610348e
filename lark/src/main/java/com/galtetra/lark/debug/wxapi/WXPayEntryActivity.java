/*
 * Adds lifecycle reporting to BaseWXPayEntryActivity without changing its behaviour. Each
 * overridden hook (post-create, post-resume, start and stop) first reports the runtime class name
 * to the monitoring agent and then delegates to the superclass. Any logic in the base class
 * therefore runs after the agent has seen the event.
 */
package com.galtetra.lark.debug.wxapi;

import android.os.Bundle;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galtetra.lark.activity.BaseWXPayEntryActivity;

@NBSInstrumented
public class WXPayEntryActivity extends BaseWXPayEntryActivity implements TraceFieldInterface {

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
		super.onPostCreate(savedInstanceState);
	}

	@Override
	public void onPostResume() {
		NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
		super.onPostResume();
	}

	@Override
	public void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
		super.onStart();
	}

	@Override
	public void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
		super.onStop();
	}
}
