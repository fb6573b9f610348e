/*
 * Opens the service agreement from the About screen by passing the activity and two fixed string
 * keys to the common module's base web-view starter.
 */
package com.galtetra.userlib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.moduleapi.CommonModuleApi;

class SettingAboutAgreementListener implements View.OnClickListener {

	final SettingAboutActivity activity;

	SettingAboutAgreementListener(SettingAboutActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View v){
		NBSEventTraceEngine.onClickEventEnter(v, this);
		CommonModuleApi.startBaseWebView(activity, "USER_STATIC_PAGE", "USER_SERVICE_AGREEMENT_AND");
		NBSEventTraceEngine.onClickEventExit();
	}

}
