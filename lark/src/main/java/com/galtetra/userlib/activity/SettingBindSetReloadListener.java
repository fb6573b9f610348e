/*
 * Retry handler for the bind settings screen: it requests the bind data again and switches the
 * varying-view helper to its loading view.
 */
package com.galtetra.userlib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SettingBindSetReloadListener implements View.OnClickListener {

	final SettingBindSetActivity activity;

	SettingBindSetReloadListener(SettingBindSetActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View v){
		NBSEventTraceEngine.onClickEventEnter(v, this);
		activity.reqDataInfo();
		activity.mvaryViewHelper.showLoadingView();
		NBSEventTraceEngine.onClickEventExit();
	}

}
