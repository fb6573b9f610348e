package com.galtetra.pulltorefreshlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A pull-to-refresh scroll view that reports each scroll position to an OnScrollListener (for
 * title bars that fade in as the page scrolls).
 */
public class PullToRefreshScrollViewSupportScrollListener extends PullToRefreshBase<ScrollView> {

    public interface OnScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private OnScrollListener mOnScrollListener;

    public PullToRefreshScrollViewSupportScrollListener(Context context) {
        super(context);
    }

    public PullToRefreshScrollViewSupportScrollListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new ScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrollChanged(l, t, oldl, oldt);
                }
            }
        };
    }

    @Override
    protected boolean isReadyForPullStart() {
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ScrollView scrollView = getRefreshableView();
        View child = scrollView.getChildAt(0);
        return child == null || scrollView.getScrollY() >= child.getHeight() - scrollView.getHeight();
    }
}
