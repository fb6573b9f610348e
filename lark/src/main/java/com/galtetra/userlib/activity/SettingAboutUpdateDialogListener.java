/*
 * Handles the buttons of the update dialog that SettingAboutUpdateListener builds, reading version
 * data through that listener's activity. The left button does nothing. The right button starts
 * DownloadService after a toast.
 */
package com.galtetra.userlib.activity;

import android.content.Intent;

import com.galtetra.commonlib.view.CheckUpdateDialog;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.larkutillib.DownloadService;
import com.galtetra.larkutillib.ToastUtils;

class SettingAboutUpdateDialogListener implements CheckUpdateDialog.OnClickListener {

	final SettingAboutUpdateListener listener;

	SettingAboutUpdateDialogListener(SettingAboutUpdateListener listener) { this.listener = listener; }

	@Override
	public void onLeftClick(){

	}

	@Override
	public void onRightClick(CheckUpdateDialog dialog){
		// For version types 1 and 3 the dialog is dismissed before the download starts. For any
		// other type, such as 2 (one button and no outside cancel), it stays on screen.
		if(listener.activity.mVersionUpdate.getData().getVersionInfo().getType()==1
				||listener.activity.mVersionUpdate.getData().getVersionInfo().getType()==3){
			dialog.dismiss();
		}
		ToastUtils.show(KeelApplication.getApplicationConext(),"开始下载...");
		Intent intent=new Intent(listener.activity, DownloadService.class);
		listener.activity.startService(intent);
	}

}
