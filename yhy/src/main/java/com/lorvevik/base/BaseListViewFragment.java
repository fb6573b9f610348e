package com.lorvevik.base;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableListView;
import com.lorvevik.base.view.customview.BaseDropListView;
import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshBase;
import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshObservableListView;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment that is a paged list: the drop list view (filter tabs from setTabStrings with their
 * pop views, then the pull-to-refresh list) under whatever addViewAboveDrop adds. Each row is
 * setItemLayout bound by convertItem (or the fragment's own adapter, isNeedCustomAdater). A pull
 * down asks for page 1 again (a refresh), a pull up for the next page; fetchData asks for the
 * page, and the answer comes to dispatchMessage.
 */
public abstract class BaseListViewFragment<T> extends BaseFragment implements
        PullToRefreshBase.OnRefreshListener2<ObservableListView>, AdapterView.OnItemClickListener,
        AbsListView.OnScrollListener {

    protected BaseDropListView mBaseDropListView;

    private BaseAdapter mAdapter;

    private int mPageIndex = 1;

    private boolean mIsRefresh = true;

    private boolean mHasNext;

    public abstract void fetchData(int pageIndex);

    public abstract void convertItem(BaseAdapterHelper helper, T item);

    public abstract int setItemLayout();

    public abstract void dispatchMessage(Message msg);

    public abstract List<String> setTabStrings();

    public abstract List<View> setPopViews();

    public boolean isNeedCustomAdater() {
        return false;
    }

    /** The adapter when isNeedCustomAdater; a QuickAdapter of the fragment's items. */
    public BaseAdapter setCustomAdapter() {
        return null;
    }

    /** Views to show above the drop list (none by default). */
    public void addViewAboveDrop(LinearLayout dropViewParent) {
    }

    @Override
    public View onLoadContentView() {
        LinearLayout parent = new LinearLayout(getActivity());
        parent.setOrientation(LinearLayout.VERTICAL);
        addViewAboveDrop(parent);
        mBaseDropListView = new BaseDropListView(getActivity(), setTabStrings(), setPopViews());
        parent.addView(mBaseDropListView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (isNeedCustomAdater()) {
            mAdapter = setCustomAdapter();
        } else {
            mAdapter = new QuickAdapter<T>(getActivity(), setItemLayout(), new ArrayList<T>()) {
                @Override
                protected void convert(BaseAdapterHelper helper, T item) {
                    convertItem(helper, item);
                }
            };
        }
        mBaseDropListView.getListView().setAdapter(mAdapter);
        mBaseDropListView.getListView().setOnItemClickListener(this);
        mBaseDropListView.getListView().setOnScrollListener(this);
        mBaseDropListView.getPullRefreshView().setOnRefreshListener(this);
        return parent;
    }

    @Override
    protected void initView(View self, Bundle savedInstanceState) {
    }

    @Override
    public void handleMessage(Message msg) {
        dispatchMessage(msg);
    }

    @SuppressWarnings("unchecked")
    public QuickAdapter<T> getAdapter() {
        return (QuickAdapter<T>) mAdapter;
    }

    public BaseDropListView getBaseDropListView() {
        return mBaseDropListView;
    }

    public PullToRefreshObservableListView getPullListView() {
        return mBaseDropListView.getPullRefreshView();
    }

    public int getPageIndex() {
        return mPageIndex;
    }

    public void setPageIndex(int pageIndex) {
        mPageIndex = pageIndex;
    }

    /** Whether the page being fetched is page 1 again (the list is replaced, not extended). */
    public boolean isRefresh() {
        return mIsRefresh;
    }

    public boolean isHaxNext() {
        return mHasNext;
    }

    public void setHaxNext(boolean hasNext) {
        mHasNext = hasNext;
    }

    /** Asks for page 1 again, as a pull down does. */
    public void manualRefresh() {
        mIsRefresh = true;
        mPageIndex = 1;
        fetchData(mPageIndex);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ObservableListView> refreshView) {
        manualRefresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ObservableListView> refreshView) {
        mIsRefresh = false;
        mPageIndex++;
        fetchData(mPageIndex);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
