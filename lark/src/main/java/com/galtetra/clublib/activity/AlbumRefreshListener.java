/*
 * Drives paging of the club album grid: both pull directions write the activity's page counter,
 * then reload media through getClubMedia.
 */
package com.galtetra.clublib.activity;

import android.widget.GridView;

import com.galtetra.pulltorefreshlib.PullToRefreshBase;

class AlbumRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {

	final ClubAlbumActivity	activity;

	AlbumRefreshListener(ClubAlbumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
		// Pull-down restarts paging at 0 before reloading.
		activity.page = 0;
		activity.getClubMedia();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
		// The counter is bumped before the fetch, so from page 2 the request asks for page 3.
		activity.page++;
		activity.getClubMedia();
	}
}
