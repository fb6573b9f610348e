/*
 * Callback that receives an ObservableScrollView's new and previous scroll offsets.
 */
package com.galtetra.commonlib.view;

public interface ScrollViewListener {
	public void onScrollChanged(ObservableScrollView scrollView,
            int x, int y, int oldx, int oldy);

}
