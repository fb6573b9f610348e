/*
 * Fades the topic detail title bar according to the scroll offset that the activity reports. The
 * bar's colour stays fixed while its alpha grows with the offset up to a 130dp threshold. The
 * title text appears once the first row has scrolled away or the threshold is passed.
 */
package com.galtetra.lark.dynamic;

import android.graphics.Color;
import android.view.View;
import android.widget.AbsListView;

import com.galtetra.lark.R;

class DynamicTopicDetailScrollListener implements AbsListView.OnScrollListener {
	final DynamicTopicDetailActivity activity;

	DynamicTopicDetailScrollListener(DynamicTopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		int y = activity.getScrollY();
		// A negative offset only hides the title and leaves the bar colour as it was.
		if (y < 0) {
			activity.tvTitle.setVisibility(View.GONE);
		} else if (y < activity.getResources().getDimensionPixelSize(R.dimen.value_130dp)) {

			// Once the first row is off screen, the bar is fully opaque and the title is shown,
			// even below the threshold.
			if (firstVisibleItem >= 1) {
				activity.tvTitle.setVisibility(View.VISIBLE);
				activity.layTitle.setBackgroundColor(Color.argb(255, 45, 45, 55));
			} else {
				activity.tvTitle.setVisibility(View.GONE);
				// Alpha grows linearly up to the threshold. For example, if 130dp is 390 px and y
				// is 195, the ratio is 0.5 and the alpha is 127. The value is also stored on the
				// activity.
				float alpha = (float) y / activity.getResources().getDimensionPixelSize(R.dimen.value_130dp);
				activity.alpha = (int) (alpha * 255);

				activity.layTitle.setBackgroundColor(Color.argb(activity.alpha, 45, 45, 55));
			}

		} else {
			activity.tvTitle.setVisibility(View.VISIBLE);
			activity.layTitle.setBackgroundColor(Color.argb(255, 45, 45, 55));
		}
	}
}
