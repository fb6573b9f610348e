package com.galtetra.userlib.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.larkutillib.ToastUtils;

class SettingAboutMarketListener implements View.OnClickListener {

	final SettingAboutActivity activity;

	SettingAboutMarketListener(SettingAboutActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View v){
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// Builds the store link from this app's package name.
		String url="market://details?id="+activity.getPackageName();
		// If no app handles market URIs, startActivity throws ActivityNotFoundException. It is
		// caught below and a toast shows instead.
		try{
			Uri uri=Uri.parse(url);
			Intent intent=new Intent(Intent.ACTION_VIEW,uri);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
		}catch(ActivityNotFoundException e){
			ToastUtils.show(activity,"Couldn't launch the market !");
		}
		NBSEventTraceEngine.onClickEventExit();
	}

}
