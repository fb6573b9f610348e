package com.lorvevik.base;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lorvevik.base.baseenum.IActionTitleBar;
import com.lorvevik.base.handler.NoLeakHandler;
import com.lorvevik.base.yminterface.ErrorViewClick;

/**
 * A fragment of the app, laid out as BaseActivity lays out a screen: the nav view
 * (onLoadNavView, none by default) above the content view (onLoadContentView), or over it with
 * isTopCover; then initView. Results posted to mHandler arrive in handleMessage until the fragment
 * is destroyed.
 */
public abstract class BaseFragment extends Fragment implements NoLeakHandler.HandlerCallback {

    protected NoLeakHandler mHandler = new NoLeakHandler(this);

    private FrameLayout mContentContainer;

    private View mLoadingView;

    private View mErrorView;

    private View mNavView;

    /** Whether the fragment's first data has arrived (set by the fragment). */
    protected boolean isDataInitial;

    public abstract View onLoadContentView();

    protected abstract void initView(View self, Bundle savedInstanceState);

    public View onLoadNavView() {
        return null;
    }

    public boolean isTopCover() {
        return false;
    }

    /**
     * The page name the fragment reports to analytics; none by default.
     */
    public String getPageType() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentContainer = new FrameLayout(getActivity());
        View content = onLoadContentView();
        if (content != null) {
            mContentContainer.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        View nav = onLoadNavView();
        mNavView = nav;
        // A bar that sets its own height (as MasterNavView does) keeps it.
        int navHeight = nav != null && nav.getLayoutParams() != null ? nav.getLayoutParams().height : ViewGroup.LayoutParams.WRAP_CONTENT;
        View root;
        if (nav == null) {
            root = mContentContainer;
        } else if (isTopCover()) {
            FrameLayout frame = new FrameLayout(getActivity());
            frame.addView(mContentContainer);
            frame.addView(nav, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, navHeight));
            root = frame;
        } else {
            LinearLayout linear = new LinearLayout(getActivity());
            linear.setOrientation(LinearLayout.VERTICAL);
            linear.addView(nav, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, navHeight));
            linear.addView(mContentContainer, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            root = linear;
        }
        initView(root, savedInstanceState);
        return root;
    }

    @Override
    public void handleMessage(Message msg) {
    }

    /**
     * Colours the nav view's background (a top-cover bar fades in as the content scrolls).
     */
    public void setTitleBarBackground(int color) {
        if (mNavView != null) {
            mNavView.setBackgroundColor(color);
        }
    }

    @Override
    public void onDestroy() {
        mHandler.setValid(false);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void showLoadingView(String text) {
        if (mContentContainer == null) {
            return;
        }
        if (mLoadingView == null) {
            mLoadingView = BaseActivity.BaseViews.loadingView(getActivity());
        }
        BaseActivity.BaseViews.setLoadingText(mLoadingView, text);
        BaseActivity.BaseViews.attach(mContentContainer, mLoadingView);
    }

    public void hideLoadingView() {
        BaseActivity.BaseViews.detach(mLoadingView);
    }

    /**
     * As BaseActivity.showErrorView, within this fragment's content.
     */
    public void showErrorView(ViewGroup parent, IActionTitleBar.ErrorType errorType, String title,
                              String message, String btnText, ErrorViewClick click) {
        hideErrorView(parent);
        if (parent == null && mContentContainer == null) {
            return;
        }
        mErrorView = BaseActivity.BaseViews.errorView(getActivity(), errorType, title, message, btnText, click);
        BaseActivity.BaseViews.attach(parent != null ? parent : mContentContainer, mErrorView);
    }

    /**
     * The frame that holds the content view (and the loading and error views over it).
     */
    public FrameLayout getContentParentView() {
        return mContentContainer;
    }

    /**
     * Shows the error view's button in red (an invitation to act rather than a retry).
     */
    public void setButtonColorRed() {
        if (mErrorView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) mErrorView;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof android.widget.Button) {
                    ((android.widget.Button) group.getChildAt(i)).setTextColor(android.graphics.Color.RED);
                }
            }
        }
    }

    public void hideErrorView(ViewGroup parent) {
        BaseActivity.BaseViews.detach(mErrorView);
        mErrorView = null;
    }
}
