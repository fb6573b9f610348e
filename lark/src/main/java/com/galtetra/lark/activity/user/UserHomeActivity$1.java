package com.galtetra.lark.activity.user;

import android.content.DialogInterface;

class UserHomeActivity$1 implements DialogInterface.OnCancelListener {

	final UserHomeActivity	activity;

	UserHomeActivity$1(UserHomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * Cancelling the dialog, for example with back, closes the whole screen.
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		activity.finish();
	}

}
