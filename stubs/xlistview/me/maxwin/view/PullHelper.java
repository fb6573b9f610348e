/*
 * Stand-in for XListView (me.maxwin.view), a pull-to-refresh / load-more list library that no
 * registry serves. The header refreshes (pull down past it, or startRefresh), the footer loads
 * the next page (scrolling to it, or a tap), each through the listener the screen set.
 */
package me.maxwin.view;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.Date;

/** The refresh and load-more state shared by the list kinds of this library. */
class PullHelper implements AbsListView.OnScrollListener {
    private static final float PULL_RATIO = 1.8f;

    final ListView list;
    final XListViewHeader header;
    final XListViewFooter footer;
    IXListViewRefreshListener refreshListener;
    IXListViewLoadMore loadMoreListener;
    boolean refreshEnabled;
    boolean loadEnabled;
    boolean refreshing;
    boolean loading;
    AbsListView.OnScrollListener userScrollListener;
    /** Whether the footer was in view at the last scroll; an empty list shows it. */
    private boolean footerReached = true;
    private float lastY = -1;
    private final int refreshHeight;

    PullHelper(ListView list, boolean withHeader) {
        this.list = list;
        refreshHeight = (int) (60 * list.getResources().getDisplayMetrics().density);
        header = withHeader ? new XListViewHeader(list.getContext()) : null;
        if (header != null) {
            list.addHeaderView(header, null, false);
        }
        footer = new XListViewFooter(list.getContext());
        footer.setVisibility(View.GONE);
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        list.addFooterView(footer, null, false);
    }

    void setRefresh(IXListViewRefreshListener listener) {
        refreshListener = listener;
        refreshEnabled = listener != null;
    }

    void setLoad(IXListViewLoadMore listener) {
        loadMoreListener = listener;
        loadEnabled = listener != null;
        footer.setState(XListViewFooter.STATE_NORMAL);
        footer.setVisibility(loadEnabled ? View.VISIBLE : View.GONE);
    }

    void startRefresh() {
        if (header == null || refreshing) {
            return;
        }
        refreshing = true;
        header.setState(XListViewHeader.STATE_REFRESHING);
        header.setVisibleHeight(refreshHeight);
        // As the library's header does, the listener hears of the refresh once the header has shown.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        });
    }

    void stopRefresh(Date date) {
        refreshing = false;
        if (header != null) {
            header.setRefreshTime(date);
            header.setState(XListViewHeader.STATE_NORMAL);
            header.setVisibleHeight(0);
        }
    }

    void startLoadMore() {
        if (!loadEnabled || loading || loadMoreListener == null) {
            return;
        }
        loading = true;
        footer.setState(XListViewFooter.STATE_LOADING);
        loadMoreListener.onLoadMore();
    }

    void stopLoadMore() {
        loading = false;
        if (loadEnabled) {
            footer.setState(XListViewFooter.STATE_NORMAL);
        }
    }

    /** No more pages: the footer goes away. */
    void disableLoad() {
        loadEnabled = false;
        loading = false;
        footer.setVisibility(View.GONE);
    }

    /** No more pages: the footer stays and says so. */
    void disableLoadShowFooter() {
        loadEnabled = false;
        loading = false;
        footer.setState(XListViewFooter.STATE_NO_MORE);
        footer.setVisibility(View.VISIBLE);
    }

    void hideFooter() {
        footer.setVisibility(View.GONE);
    }

    /** Returns true when the touch was used for the pull. */
    boolean onTouch(MotionEvent ev) {
        if (header == null || !refreshEnabled || refreshing) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0) {
                    lastY = ev.getRawY();
                }
                float delta = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (list.getFirstVisiblePosition() == 0 && (header.getVisibleHeight() > 0 || delta > 0)) {
                    header.setVisibleHeight((int) (header.getVisibleHeight() + delta / PULL_RATIO));
                    header.setState(header.getVisibleHeight() > refreshHeight ? XListViewHeader.STATE_READY : XListViewHeader.STATE_NORMAL);
                    return true;
                }
                break;
            default:
                lastY = -1;
                if (header.getState() == XListViewHeader.STATE_READY) {
                    startRefresh();
                } else {
                    header.setVisibleHeight(0);
                }
        }
        return false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (userScrollListener != null) {
            userScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The next page loads when the footer comes into view, once each time it is reached: a
        // list that shows its footer without scrolling (an empty one, or one shorter than the
        // window) asks nothing until the user scrolls away and back or taps the footer. A list that
        // is refreshing loads no further page until its first page has come.
        if (visibleItemCount > 0) {
            boolean reached = firstVisibleItem + visibleItemCount >= totalItemCount;
            if (reached && !footerReached && loadEnabled && !refreshing) {
                startLoadMore();
            }
            footerReached = reached;
        }
        if (userScrollListener != null) {
            userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
