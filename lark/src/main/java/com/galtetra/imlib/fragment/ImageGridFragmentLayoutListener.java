/*
 * Sizes the thumbnails of an ImageGridFragment's grid once the grid has a width, then removes
 * itself from the view tree observer.
 */
package com.galtetra.imlib.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.GridView;

import com.galtetra.imlib.video.util.Utils;

class ImageGridFragmentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final ImageGridFragment   imageGridFragment;
    final GridView            gridView;
    
    ImageGridFragmentLayoutListener(ImageGridFragment imageGridFragment, GridView gridView)
    {
        this.imageGridFragment = imageGridFragment;
        this.gridView = gridView;
    }
    
    // removeOnGlobalLayoutListener only exists from API 16 on; older
    // versions fall back to the deprecated removeGlobalOnLayoutListener.
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout()
    {
        // Example: a width of 1080 with thumb size 100 and spacing 8 gives 1080 / 108 = 10
        // columns, and each item height becomes 1080 / 10 - 8 = 100.
        final int numColumns = (int) Math.floor(gridView.getWidth()
            / (imageGridFragment.mImageThumbSize + imageGridFragment.mImageThumbSpacing));
        
        // Before the grid is measured its width is 0, which gives 0 columns; the listener then
        // stays registered and tries again on the next layout pass, and no division by zero
        // happens.
        if (numColumns > 0)
        {
            final int columnWidth =
                (gridView.getWidth() / numColumns) - imageGridFragment.mImageThumbSpacing;
            imageGridFragment.mAdapter.setItemHeight(columnWidth);
            if (Utils.hasJellyBean())
            {
                gridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            else
            {
                gridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        }
    }
}
