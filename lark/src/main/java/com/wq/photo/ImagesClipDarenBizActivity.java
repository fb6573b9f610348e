/*
 * Subclass of ImagesClipActivity that adds no cropping behaviour. It only reports lifecycle events
 * to the instrumentation trace engine and the application-state monitor, then runs the parent's
 * handling.
 */
package com.wq.photo;

import android.os.Bundle;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * BIZ线使用的图片裁剪
 *
 */
@NBSInstrumented
public class ImagesClipDarenBizActivity extends ImagesClipActivity implements TraceFieldInterface{

	/**
	 * Each override reports the event under the runtime class name, so subclasses are reported
	 * under their own names.
	 */
	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
		super.onPostCreate(savedInstanceState);
	}


	@Override
	public void onPostResume() {
		NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
		super.onPostResume();
	}


	@Override
	public void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
	}


	@Override
	public void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}

}
