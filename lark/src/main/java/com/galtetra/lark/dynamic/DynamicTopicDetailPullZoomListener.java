/*
 * Connects the detail screen's zoom header to a reload. Releasing the pull calls the activity's
 * startHeaderFresh, while intermediate zoom values are ignored.
 */
package com.galtetra.lark.dynamic;

import com.galtetra.commonlib.view.pulltozoomview.PullToZoomBase;

class DynamicTopicDetailPullZoomListener implements PullToZoomBase.OnPullZoomListener {
	final DynamicTopicDetailActivity activity;

	DynamicTopicDetailPullZoomListener(DynamicTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullZooming(final int newScrollValue) {
	}

	@Override
	public void onPullZoomEnd() {
		activity.startHeaderFresh();
	}
}
