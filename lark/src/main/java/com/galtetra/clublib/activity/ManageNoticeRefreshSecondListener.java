/*
 * Does the same as the other notice refresh listener: an adapter request triggers startRefresh on
 * the activity's notice list.
 */
package com.galtetra.clublib.activity;

import com.galtetra.clublib.adapter.ClubNoticeAdapter;

class ManageNoticeRefreshSecondListener implements ClubNoticeAdapter.OnListRefresh{
	final ClubManageNoticeActivity	activity;

	ManageNoticeRefreshSecondListener(ClubManageNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onListRefresh() {
		activity.listView.startRefresh();
	}
}
