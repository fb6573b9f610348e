/*
 * Pauses and resumes the fragment's image resizer as the scroll state of the grid changes.
 */
package com.galtetra.imlib.fragment;

import android.widget.AbsListView;

import com.galtetra.imlib.video.util.Utils;

class ImageGridFragmentScrollListener implements AbsListView.OnScrollListener
{
    final ImageGridFragment             imageGridFragment;

    ImageGridFragmentScrollListener(ImageGridFragment imageGridFragment)
    {
        this.imageGridFragment = imageGridFragment;
    }
    
    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState)
    {
        // Pause fetcher to ensure smoother scrolling when flinging
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING)
        {
            // The pause is applied only where hasHoneycomb() is false; on other versions fetching
            // continues during a fling.
            if (!Utils.hasHoneycomb())
                imageGridFragment.mImageResizer.setPauseWork(true);
        }
        else
        {
            // Any state other than fling, such as idle or touch scrolling, resumes the work.
            imageGridFragment.mImageResizer.setPauseWork(false);
        }
    }
    
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
        int totalItemCount)
    {}
}
