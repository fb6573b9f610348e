/*
 * Stand-in for XListView (me.maxwin.view), a pull-to-refresh / load-more list library that no
 * registry serves. The header refreshes (pull down past it, or startRefresh), the footer loads
 * the next page (scrolling to it, or a tap), each through the listener the screen set.
 */
package me.maxwin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/** A list with only the load-more footer; it tells which way the finger scrolls. */
public class XListViewNoHeader extends ListView {

    public interface OnScrollDirectionListener {
        void onScrollUp();

        void onScrollDown();
    }

    private PullHelper mPull;
    private OnScrollDirectionListener mDirectionListener;
    private float mLastY = -1;

    public XListViewNoHeader(Context context) {
        super(context);
        init();
    }

    public XListViewNoHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPull = new PullHelper(this, false);
        super.setOnScrollListener(mPull);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        if (mPull == null) {
            super.setOnScrollListener(l);
        } else {
            mPull.userScrollListener = l;
        }
    }

    public void setPullLoadEnable(IXListViewLoadMore listener) {
        mPull.setLoad(listener);
    }

    public void disablePullLoad() {
        mPull.disableLoad();
    }

    public void disablePullLoadShowFootView() {
        mPull.disableLoadShowFooter();
    }

    public void hidePullLoad() {
        mPull.hideFooter();
    }

    public void setOnScrollDirectionListener(OnScrollDirectionListener listener) {
        mDirectionListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE && mDirectionListener != null) {
            if (mLastY >= 0 && ev.getRawY() != mLastY) {
                if (ev.getRawY() < mLastY) {
                    mDirectionListener.onScrollUp();
                } else {
                    mDirectionListener.onScrollDown();
                }
            }
            mLastY = ev.getRawY();
        } else if (ev.getAction() != MotionEvent.ACTION_MOVE) {
            mLastY = ev.getAction() == MotionEvent.ACTION_DOWN ? ev.getRawY() : -1;
        }
        return super.onTouchEvent(ev);
    }
}
