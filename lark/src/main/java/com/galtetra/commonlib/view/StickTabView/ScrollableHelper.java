package com.galtetra.commonlib.view.StickTabView;

import android.view.View;

/**
 * The sticky tab view's link to the page under each tab: the view that page scrolls.
 */
public class ScrollableHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }
}
