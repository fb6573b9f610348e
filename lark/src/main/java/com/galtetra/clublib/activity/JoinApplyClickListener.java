/*
 * Submits a join request only when a reason has been typed; otherwise a toast asks for one.
 */
package com.galtetra.clublib.activity;

import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.larkutillib.ToastUtils;

class JoinApplyClickListener implements View.OnClickListener {

	final ClubJoinActivity	activity;

	JoinApplyClickListener(ClubJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		// isEmpty does not trim, so a reason made only of spaces still goes through to applyJoin.
		if (TextUtils
				.isEmpty(activity.etReason.editText.getText()
						.toString()))
			ToastUtils.show(activity, "请填写申请理由");
		else
			activity.applyJoin();
		NBSEventTraceEngine.onClickEventExit();
	}
}
