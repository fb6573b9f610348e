/*
 * Checks version data that is already loaded on the About screen. If isUpdate is 1 it shows an
 * upgrade dialog; otherwise it shows a toast saying the app is current. The getData() chain is
 * called without guards, so mVersionUpdate and its data must be set before the first click.
 */
package com.galtetra.userlib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.view.CheckUpdateDialog;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.larkutillib.ToastUtils;

/**
 * 检测当前版本是否需要更新
 */
class SettingAboutUpdateListener implements View.OnClickListener {

	final SettingAboutActivity activity;

	SettingAboutUpdateListener(SettingAboutActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View v){
		NBSEventTraceEngine.onClickEventEnter(v, this);
		if(activity.mVersionUpdate.getData().getIsUpdate()==1){
			// The dialog is built once and cached on the activity. Later clicks reuse it, so its
			// text reflects the version data present at the first click.
			if(activity.dialog==null){
				activity.dialog=new CheckUpdateDialog(activity,new SettingAboutUpdateDialogListener(this),activity.mVersionUpdate).setContent("最新版本号："
						+activity.mVersionUpdate.getData().getVersionInfo().getUserVersion()+"\n"+"版本描述："
						+activity.mVersionUpdate.getData().getVersionInfo().getDesc()).setTitle("升级提示").setRight("去升级");
				// Type 2 gets a single button and ignores touches outside the dialog.
				if(activity.mVersionUpdate.getData().getVersionInfo().getType()==2){
					activity.dialog.setOneBtn(true);
					activity.dialog.setCanceledOnTouchOutside(false);
				}
				activity.dialog.show();
			}else{
				activity.dialog.show();
			}


		}else{
			ToastUtils.show(KeelApplication.getApplicationConext(),"当前已是最新版本");
		}
		NBSEventTraceEngine.onClickEventExit();
	}

}
