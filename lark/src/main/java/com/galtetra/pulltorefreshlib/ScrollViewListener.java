/*
 * Callback for scroll changes of a PullToRefreshScrollView, reporting both new and old offsets.
 */
package com.galtetra.pulltorefreshlib;

public interface ScrollViewListener {

	void onScrollChanged(PullToRefreshScrollView scrollView, int x, int y,
			int oldx, int oldy);
}
