/*
 * Stand-in for XListView (me.maxwin.view), a pull-to-refresh / load-more list library that no
 * registry serves. The header refreshes (pull down past it, or startRefresh), the footer loads
 * the next page (scrolling to it, or a tap), each through the listener the screen set.
 */
package me.maxwin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import java.util.Date;

/** A list with a pull-down refresh header and a load-more footer. */
public class XExpandableListView extends ExpandableListView {
    private PullHelper mPull;

    public XExpandableListView(Context context) {
        super(context);
        init();
    }

    public XExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPull = new PullHelper(this, true);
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

    /** Turns pull-to-refresh on, with the listener told on each refresh. */
    public void setPullRefreshEnable(IXListViewRefreshListener listener) {
        mPull.setRefresh(listener);
    }

    /** Turns load-more on (the footer shows), with the listener told for each next page. */
    public void setPullLoadEnable(IXListViewLoadMore listener) {
        mPull.setLoad(listener);
    }

    public void disablePullLoad() {
        mPull.disableLoad();
    }

    public void disablePullLoadShowFooter() {
        mPull.disableLoadShowFooter();
    }

    /** Ends the refresh; the header then shows the time. */
    public void stopRefresh(Date date) {
        mPull.stopRefresh(date);
    }

    public void stopLoadMore() {
        mPull.stopLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mPull.onTouch(ev) || super.onTouchEvent(ev);
    }
}
