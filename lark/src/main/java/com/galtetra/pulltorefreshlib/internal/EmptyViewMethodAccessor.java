package com.galtetra.pulltorefreshlib.internal;

import android.view.View;

/**
 * This interface allows a PullToRefreshBase Views to setEmptyView.
 */
public interface EmptyViewMethodAccessor {
	public void setEmptyView(View emptyView);

	public void setEmptyViewInternal(View emptyView);
}
