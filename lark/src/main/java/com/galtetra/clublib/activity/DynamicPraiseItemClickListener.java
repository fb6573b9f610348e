/*
 * Opens the home page of the user behind a tapped entry in a club dynamic's praise list.
 */
package com.galtetra.clublib.activity;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.httplib.models.club.RespClubDynamicPraiseList;

class DynamicPraiseItemClickListener implements AdapterView.OnItemClickListener {

	final ClubDynamicPraiseListActivity	activity;

	DynamicPraiseItemClickListener(ClubDynamicPraiseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		NBSEventTraceEngine.onItemClickEnter(view, i, this);
		// The position is offset by one, so position 1 reads element 0. The element is cast to
		// ClubDynamicPraiseListBean to read its uId.
		AppEntry.enterUserhomeActivity(activity,
				((RespClubDynamicPraiseList.ClubDynamicPraiseListBean) activity.list.get(
				i - 1)).getuId());
		NBSEventTraceEngine.onItemClickExit();
	}
}
