package com.lorvevik.base.view.customview.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

/**
 * An observable scroll view (it reports its scrolling) that refreshes when pulled past its top or bottom.
 */
public class PullToRefreshObserableScrollView extends PullToRefreshBase<ObservableScrollView> {

    public PullToRefreshObserableScrollView(Context context) {
        super(context);
    }

    public PullToRefreshObserableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ObservableScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new ObservableScrollView(context);
    }
}
