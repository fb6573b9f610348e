package com.lorvevik.base.view.customview.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

/**
 * A scrolling view (the refreshable view) that refreshes when pulled past its start or its end:
 * a drag of more than a quarter of its height, starting while it is scrolled to that edge, in a
 * direction the mode allows, calls the refresh listener once; onRefreshComplete ends it.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Told which edge was pulled. */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;

    private Mode mMode = Mode.PULL_FROM_START;

    private Mode mCurrentMode = Mode.PULL_FROM_START;

    private boolean mRefreshing;

    private boolean mScrollingWhileRefreshingEnabled;

    private OnRefreshListener<T> mOnRefreshListener;

    private OnRefreshListener2<T> mOnRefreshListener2;

    private final int mTouchSlop;

    private float mDownY;

    private boolean mDragging;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * Children given in the layout go into a scrolling refreshable view (not into a list).
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child != mRefreshableView && mRefreshableView instanceof ViewGroup
                && !(mRefreshableView instanceof AdapterView)) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    /** Whether the refreshable view is scrolled to its start. */
    protected boolean isReadyForPullStart() {
        return !getRefreshableView().canScrollVertically(-1);
    }

    /** Whether the refreshable view is scrolled to its end. */
    protected boolean isReadyForPullEnd() {
        return !getRefreshableView().canScrollVertically(1);
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public Mode getMode() {
        return mMode;
    }

    /** The edge of the refresh going on or last done. */
    public Mode getCurrentMode() {
        return mCurrentMode;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void setScrollingWhileRefreshingEnabled(boolean enabled) {
        mScrollingWhileRefreshingEnabled = enabled;
    }

    public boolean isScrollingWhileRefreshingEnabled() {
        return mScrollingWhileRefreshingEnabled;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    public void onRefreshComplete() {
        mRefreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED) {
            return false;
        }
        if (mRefreshing && !mScrollingWhileRefreshingEnabled) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                if ((dy > mTouchSlop && mMode.permitsPullFromStart() && isReadyForPullStart())
                        || (dy < -mTouchSlop && mMode.permitsPullFromEnd() && isReadyForPullEnd())) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED || mRefreshing) {
            return mRefreshing && !mScrollingWhileRefreshingEnabled;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - mDownY;
                boolean far = Math.abs(dy) > getHeight() / 4f;
                if (mDragging && far && dy > 0 && mMode.permitsPullFromStart()) {
                    startRefresh(Mode.PULL_FROM_START);
                } else if (mDragging && far && dy < 0 && mMode.permitsPullFromEnd()) {
                    startRefresh(Mode.PULL_FROM_END);
                }
                mDragging = false;
                return true;
            default:
                return mDragging;
        }
    }

    private void startRefresh(Mode edge) {
        mRefreshing = true;
        mCurrentMode = edge;
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (edge == Mode.PULL_FROM_START) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }
}
