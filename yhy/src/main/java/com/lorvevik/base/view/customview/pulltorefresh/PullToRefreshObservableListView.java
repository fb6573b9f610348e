package com.lorvevik.base.view.customview.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import com.github.ksoichiro.android.observablescrollview.ObservableListView;

/**
 * An observable list (it reports its scrolling) that refreshes when pulled past its first or last row.
 */
public class PullToRefreshObservableListView extends PullToRefreshBase<ObservableListView> {

    public PullToRefreshObservableListView(Context context) {
        super(context);
    }

    public PullToRefreshObservableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ObservableListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ObservableListView(context);
    }
}
