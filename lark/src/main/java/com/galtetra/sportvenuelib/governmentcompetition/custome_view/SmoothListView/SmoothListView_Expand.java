package com.galtetra.sportvenuelib.governmentcompetition.custome_view.SmoothListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

/**
 * An expandable list with pull-to-refresh and load-more: its own refresh header is the first
 * header (the screens count their headers after it). A pull down at the top asks the listener to
 * refresh, scrolling to the last row asks it to load more, each once until stopRefresh/stopLoadMore.
 */
public class SmoothListView_Expand extends ExpandableListView {

    public interface ISmoothListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /** How far (px) a pull must go at the top before it refreshes. */
    private static final int PULL_DISTANCE = 100;

    private final TextView mRefreshHeader;
    private ISmoothListViewListener mListener;
    private OnScrollListener mScrollListener;
    private boolean mEnablePullRefresh;
    private boolean mEnablePullLoad;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY = -1;
    private int mScrollState = OnScrollListener.SCROLL_STATE_IDLE;

    public SmoothListView_Expand(Context context) {
        this(context, null);
    }

    public SmoothListView_Expand(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeader = new TextView(context);
        mRefreshHeader.setGravity(Gravity.CENTER);
        mRefreshHeader.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        addHeaderView(mRefreshHeader);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                mScrollState = scrollState;
                if (mScrollListener != null) {
                    mScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (mScrollListener instanceof SmoothListView.OnSmoothScrollListener) {
                    ((SmoothListView.OnSmoothScrollListener) mScrollListener).onSmoothScrolling(view);
                }
                if (mScrollListener != null) {
                    mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                // Only a scroll by the user reaches the end: a short list laid out whole loads no more.
                if (mScrollState != SCROLL_STATE_IDLE && mEnablePullLoad && !mLoading && !mRefreshing && visibleItemCount > 0
                        && totalItemCount > getHeaderViewsCount() + getFooterViewsCount()
                        && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    mLoading = true;
                    if (mListener != null) {
                        mListener.onLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDownY >= 0 && getFirstVisiblePosition() == 0 && ev.getRawY() - mDownY > PULL_DISTANCE) {
                    startRefresh();
                }
                mDownY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void startRefresh() {
        if (!mEnablePullRefresh || mRefreshing) {
            return;
        }
        mRefreshing = true;
        mRefreshHeader.setText("正在刷新...");
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    public void setSmoothListViewListener(ISmoothListViewListener listener) {
        mListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
    }

    public void setLoadMoreEnable(boolean enable) {
        mEnablePullLoad = enable;
    }

    public boolean ismEnablePullLoad() {
        return mEnablePullLoad;
    }

    public void stopRefresh() {
        mRefreshing = false;
        mRefreshHeader.setText("");
    }

    public void stopLoadMore() {
        mLoading = false;
    }

    /** The time of the last refresh, shown in the refresh header. */
    public void setRefreshTime(String time) {
        mRefreshHeader.setText("最后更新: " + time);
    }
}
