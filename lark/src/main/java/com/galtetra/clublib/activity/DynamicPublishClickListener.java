/*
 * Lets only club members publish a club dynamic. Without a role code a toast refuses; otherwise
 * the publish screen opens with the club id.
 */
package com.galtetra.clublib.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.larkutillib.ToastUtils;

class DynamicPublishClickListener implements View.OnClickListener {

	final ClubDynamicListActivity	activity;

	DynamicPublishClickListener(ClubDynamicListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		// TextUtils.isEmpty treats both a null and an empty role code as not being a member.
		if (TextUtils.isEmpty(activity.mRoleCode)) {
			ToastUtils.show(activity, "您还不是本俱乐部成员，不能发布本俱乐部动态哦！");
		} else {
			Intent intent = new Intent(activity,
					PublishDynamicActivity.class);
			intent.putExtra("clubId", activity.mClubId);
			activity.startActivity(intent);
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
