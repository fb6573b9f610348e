/*
 * Toggles pausing of the grid fragment's image resizer work as the list's scroll state changes,
 * reading the fragment's mImageResizer field directly on each change.
 */
package com.galtetra.commonlib.activity;

import android.widget.AbsListView;

import com.galtetra.commonlib.util.Utils;

class GridScrollListener implements AbsListView.OnScrollListener {
    /**
     * The fragment's mImageResizer must be set before the first scroll state change, since it is
     * read here with no null check.
     */
    final ImageGridFragment fragment;

    GridScrollListener(ImageGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Image work is paused only while flinging and only below Honeycomb; any other state
        // resumes it.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            if (!Utils.hasHoneycomb()) {
                fragment.mImageResizer.setPauseWork(true);
            }
        } else {
            fragment.mImageResizer.setPauseWork(false);
        }
    }
}
