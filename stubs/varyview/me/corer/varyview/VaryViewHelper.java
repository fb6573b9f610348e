/*
 * Stand-in for varyview (me.corer.varyview), not served by any registry: it swaps a screen's data
 * view, in its parent, for a loading, empty or error view and back.
 */
package me.corer.varyview;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shows one of the data, loading, empty and error views in the place of the data view. The
 * refresh listener is set on the error and empty views, so a tap retries.
 */
public class VaryViewHelper {
    private final View mDataView;
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private View.OnClickListener mRefreshListener;
    private View mCurrentView;

    private VaryViewHelper(View dataView) {
        mDataView = dataView;
        mCurrentView = dataView;
    }

    public void setUpLoadingView(View view) {
        mLoadingView = view;
    }

    public void setUpEmptyView(View view) {
        mEmptyView = view;
        if (view != null && mRefreshListener != null) {
            view.setOnClickListener(mRefreshListener);
        }
    }

    public void setUpErrorView(View view) {
        mErrorView = view;
        if (view != null && mRefreshListener != null) {
            view.setOnClickListener(mRefreshListener);
        }
    }

    public void setRefreshListener(View.OnClickListener listener) {
        mRefreshListener = listener;
        if (mErrorView != null) {
            mErrorView.setOnClickListener(listener);
        }
        if (mEmptyView != null) {
            mEmptyView.setOnClickListener(listener);
        }
    }

    public void showDataView() {
        show(mDataView);
    }

    public void showLoadingView() {
        show(mLoadingView);
    }

    public void showEmptyView() {
        show(mEmptyView);
    }

    public void showErrorView() {
        show(mErrorView);
    }

    /** The view now in the data view's place. */
    public View getCurrentView() {
        return mCurrentView;
    }

    private void show(View view) {
        if (view == null || view == mCurrentView) {
            return;
        }
        ViewGroup parent = (ViewGroup) mCurrentView.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(mCurrentView);
        ViewGroup.LayoutParams params = mDataView.getLayoutParams();
        parent.removeViewAt(index);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, index, params);
        mCurrentView = view;
    }

    public static class Builder {
        private View mDataView;
        private View mLoadingView;
        private View mEmptyView;
        private View mErrorView;
        private View.OnClickListener mRefreshListener;

        public Builder setDataView(View dataView) {
            mDataView = dataView;
            return this;
        }

        public Builder setLoadingView(View loadingView) {
            mLoadingView = loadingView;
            return this;
        }

        public Builder setEmptyView(View emptyView) {
            mEmptyView = emptyView;
            return this;
        }

        public Builder setErrorView(View errorView) {
            mErrorView = errorView;
            return this;
        }

        public Builder setRefreshListener(View.OnClickListener refreshListener) {
            mRefreshListener = refreshListener;
            return this;
        }

        public VaryViewHelper build() {
            VaryViewHelper helper = new VaryViewHelper(mDataView);
            helper.setUpLoadingView(mLoadingView);
            helper.setUpEmptyView(mEmptyView);
            helper.setUpErrorView(mErrorView);
            helper.setRefreshListener(mRefreshListener);
            return helper;
        }
    }
}
