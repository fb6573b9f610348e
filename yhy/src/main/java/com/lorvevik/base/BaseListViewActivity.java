package com.lorvevik.base;

import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableListView;
import com.lorvevik.base.view.customview.BaseDropListView;
import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshBase;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that is a paged list, as BaseListViewFragment is a fragment: the drop list view
 * (filter tabs from setTabStrings, then the pull-to-refresh list) with rows of setItemLayout
 * bound by convertItem. A pull down asks for page 1 again, a pull up for the next page;
 * fetchData asks for the page, and the answer comes to dispatchMessage.
 */
public abstract class BaseListViewActivity<T> extends BaseActivity implements
        PullToRefreshBase.OnRefreshListener2<ObservableListView>, AdapterView.OnItemClickListener,
        AbsListView.OnScrollListener {

    protected BaseDropListView mBaseDropListView;

    private QuickAdapter<T> mAdapter;

    private int mPageIndex = 1;

    private boolean mIsRefresh = true;

    public abstract void fetchData(int pageIndex);

    public abstract void convertItem(BaseAdapterHelper helper, T item);

    public abstract int setItemLayout();

    public abstract void dispatchMessage(Message msg);

    public abstract List<String> setTabStrings();

    public abstract List<View> setPopViews();

    @Override
    public View onLoadContentView() {
        mBaseDropListView = new BaseDropListView(this, setTabStrings(), setPopViews());
        mAdapter = new QuickAdapter<T>(this, setItemLayout(), new ArrayList<T>()) {
            @Override
            protected void convert(BaseAdapterHelper helper, T item) {
                convertItem(helper, item);
            }
        };
        mBaseDropListView.getListView().setAdapter(mAdapter);
        mBaseDropListView.getListView().setOnItemClickListener(this);
        mBaseDropListView.getListView().setOnScrollListener(this);
        mBaseDropListView.getPullRefreshView().setOnRefreshListener(this);
        LinearLayout parent = new LinearLayout(this);
        parent.setOrientation(LinearLayout.VERTICAL);
        addViewAboveDrop(parent);
        parent.addView(mBaseDropListView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return parent;
    }

    /** Views to show above the drop list (none by default); the parent is kept by screens that add theirs later. */
    public void addViewAboveDrop(LinearLayout layout) {
    }

    /** Rows asked for per page. */
    public int getPageSize() {
        return 10;
    }

    @Override
    public void handleMessage(Message msg) {
        dispatchMessage(msg);
    }

    public QuickAdapter<T> getAdapter() {
        return mAdapter;
    }

    public BaseDropListView getBaseDropListView() {
        return mBaseDropListView;
    }

    public int getPageIndex() {
        return mPageIndex;
    }

    public boolean isRefresh() {
        return mIsRefresh;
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
