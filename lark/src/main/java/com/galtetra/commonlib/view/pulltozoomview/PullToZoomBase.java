package com.galtetra.commonlib.view.pulltozoomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of the pull-to-zoom views (IPullToZoom): a header that zooms while the content is pulled
 * down. OnPullZoomListener hears the pull as it goes and when it is let go.
 */
public abstract class PullToZoomBase<T extends android.view.View> extends LinearLayout implements IPullToZoom<T> {

    public interface OnPullZoomListener {
        void onPullZooming(int newScrollValue);

        void onPullZoomEnd();
    }

    public PullToZoomBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
