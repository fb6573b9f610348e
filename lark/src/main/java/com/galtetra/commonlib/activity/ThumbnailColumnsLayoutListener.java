/*
 * One-shot global layout listener that sets the fragment adapter's item height from the GridView
 * width once the grid is wide enough for a column, then unregisters itself.
 */
package com.galtetra.commonlib.activity;

import android.annotation.TargetApi;
import android.view.ViewTreeObserver;
import android.widget.GridView;

import com.galtetra.commonlib.util.Utils;

class ThumbnailColumnsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ImageGridFragment fragment;
    final GridView gridView;

    ThumbnailColumnsLayoutListener(ImageGridFragment fragment, GridView gridView) {
        this.fragment = fragment;
        this.gridView = gridView;
    }

    @TargetApi(16)
    public void onGlobalLayout() {
        // Integer division already truncates. For example, width 1080 with thumb size 200 and
        // spacing 10 gives 1080 / 210 = 5. A width of 0 before layout gives 0, so the listener
        // stays registered and retries.
        int numColumns = (int) Math.floor(gridView.getWidth()
                / (fragment.mImageThumbSize + fragment.mImageThumbSpacing));

        if (numColumns > 0) {
            // The height is a quarter of the grid width minus spacing, e.g. 1080 / 4 - 10 = 260,
            // whatever numColumns is.
            final int columnWidth = (gridView.getWidth() / 4)
                    - fragment.mImageThumbSpacing;
            fragment.mAdapter.setItemHeight(columnWidth);
            // removeOnGlobalLayoutListener exists from API 16. Older versions only offer
            // removeGlobalOnLayoutListener.
            if (Utils.hasJellyBean()) {
                gridView.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this);
            } else {
                gridView.getViewTreeObserver()
                        .removeGlobalOnLayoutListener(this);
            }
        }
    }
}
