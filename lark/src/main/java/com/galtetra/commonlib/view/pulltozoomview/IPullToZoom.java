/*
 * Contract for pull-to-zoom views of type T: it exposes the header, zoom and root views, applies
 * styled attributes, and reports the header, parallax, enabled and zooming states.
 */
package com.galtetra.commonlib.view.pulltozoomview;

import android.content.res.TypedArray;
import android.view.View;

public interface IPullToZoom<T extends View> {
    public View getHeaderView();

    public T getPullRootView();

    public View getZoomView();

    public void handleStyledAttributes(TypedArray a);

    public boolean isHideHeader();

    public boolean isParallax();

    public boolean isPullToZoomEnabled();

    public boolean isZooming();
}
