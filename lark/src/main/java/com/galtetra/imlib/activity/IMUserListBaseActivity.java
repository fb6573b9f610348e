/*
 * Base page for user lists: a title bar, a search bar, and a pull-to-refresh list inside a
 * container whose data, empty and error views a view helper switches. onCreate builds the adapter
 * from the subclass's item layout and data-change helper and wires the refresh and load-more
 * callbacks to onRefresh and onLoadMore. Only then does it call initView and initData. Subclasses
 * report fetched rows through resetData or addData and end the spinner with resetRefreshUI or
 * resetLoadMoreUI. The page counter and the flags set along the way decide whether load-more stays
 * on and which state view shows.
 */
package com.galtetra.imlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.hyphenate.easeui.widget.EaseTitleBar;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.imlib.R;
import com.galtetra.imlib.adapter.IMUserListBaseAdapter;
import com.galtetra.imlib.utils.IMSreachDataChange;
import com.galtetra.imlib.utils.IMUserListChange;
import com.galtetra.imlib.utils.VaryViewHelperFactory;
import com.galtetra.imlib.widget.IMSearchView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.corer.varyview.VaryViewHelper;
import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

/**
 * 用户列表页基类
 * 1.页面新增时,{@link IMUserListBaseActivity#initData()} 用于初始化变量
 * {@link IMUserListBaseActivity#initView()} 用于初始化view
 * {@link IMUserListBaseActivity#getListItemLayout()}  用于返回条目样式
 * {@link IMUserListBaseActivity#getDataChange()}  用于将列表中的数据变换成 Obj 索引,用于锁选框识别
 * 2.获取新数据:{@link IMUserListBaseActivity#onRefresh()}
 * 3.加载更多:{@link IMUserListBaseActivity#onLoadMore(int)}
 * 4.刷新数据:{@link IMUserListBaseActivity#resetData(List, int)}
 * 5.新增数据:{@link IMUserListBaseActivity#addData(List, int)}
 * 6.删除数据:{@link IMUserListBaseActivity#remove(Object)}
 */
public abstract class IMUserListBaseActivity extends BaseActivity implements IMUserListBaseAdapter.IMUserListItemEx, AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener {
    /**
     * Page size. The total passed to resetData or addData is divided by it to get the page count
     * at which load-more is turned off.
     */
    protected static final int offset = 20;
    protected IMUserListBaseAdapter adapter;
    protected XListView mListView;
    /**
     * Rows handed to the adapter. resetData, addData and remove change it, and each change is
     * followed by notifyDataSetChanged.
     */
    private List mDataList;
    /**
     * Next page to request on load-more: 0 when a pull refresh starts, 1 after resetData, then one
     * more after each addData.
     */
    private int page;
    /**
     * True only after a refresh delivered a non-null list. While it is false, resetRefreshUI shows
     * the error view.
     */
    private boolean mDataResetResult = false;
    private FrameLayout mFrameLayout;
    private VaryViewHelper mVaryViewHelper;
    /**
     * When false, a zero total is not turned into the empty view, and resetRefreshUI leaves the
     * state views alone.
     */
    private boolean mIsUseDefaultLoadingStyle = true;
    /**
     * Set when a refresh reports a zero total, so resetRefreshUI does not cover the empty view
     * with the data or error view.
     */
    private boolean mDataIsNull = false;
    private IMSearchView searchView;
    protected EaseTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list_base);
        mListView = (XListView) findViewById(R.id.list);
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        searchView = (IMSearchView) findViewById(R.id.search_bar_view);
        mFrameLayout = (FrameLayout) findViewById(R.id.content_container);
        mDataList = new ArrayList();
        // getListItemLayout and getDataChange are called here, before initView and initData.
        // Subclass overrides of them must not depend on anything those two methods set up.
        adapter = new IMUserListBaseAdapter(this, getListItemLayout(), mDataList, getDataChange());
        adapter.setItemEx(this);
        mListView.setAdapter(adapter);
        mListView.setOnItemLongClickListener(this);
        mListView.setOnItemClickListener(this);
        mListView.setPullLoadEnable(new IXListViewLoadMore() {
            @Override
            public void onLoadMore() {
                // Passes the current counter, so the subclass asks for the page that addData will
                // count next.
                IMUserListBaseActivity.this.onLoadMore(page);
            }
        });
        mListView.setPullRefreshEnable(new IXListViewRefreshListener() {
            @Override
            public void onRefresh() {
                // The counter and both flags are reset before onRefresh runs. A refresh that never
                // reaches resetData therefore ends on the error view, and resetData's page check
                // starts from 0.
                page = 0;
                mListView.showPullLoadDisableFooter();
                mDataResetResult = false;
                mDataIsNull = false;
                IMUserListBaseActivity.this.onRefresh();

            }
        });

        titleBar.setLeftImageResource(R.mipmap.set_icon_return);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // The retry action on the state views brings the data view back and starts the list
        // refresh again.
        mVaryViewHelper = VaryViewHelperFactory.getNewVaryViewHelper(mFrameLayout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                mVaryViewHelper.showDataView();
                initListData();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Runs last, so the list, adapter, title bar and search bar already exist when subclasses
        // set up their views and start loading.
        initView();
        initData();
    }

    /**
     * 初始化页面view
     * {@link IMUserListBaseActivity#getListItemLayout()}  用于返回条目样式
     * {@link IMUserListBaseActivity#getDataChange()}  用于将列表中的数据变换成 Obj 索引,用于锁选框识别
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 标题
     */
    @Override
    public void setTitle(String tittle) {
        titleBar.setTitle(tittle);
    }

    /**
     * 新增数据
     */
    public void addData(List dataList, int pageTotal) {
        // A null list is ignored: nothing is appended, load-more is not ended, and the counter
        // stays the same.
        if (dataList != null) {
            mDataList.addAll(dataList);
            resetLoadMoreUI();
            // Example: a total of 45 gives 45 / 20 = 2. The first addData after a reset sees page
            // 1, so 2 <= 1 is false; load-more stays on and page becomes 2. The next addData sees
            // 2 <= 2 and turns load-more off. A total of 40 gives the same 2.
            int tempPage = pageTotal / offset;
            if (tempPage <= page) {
                mListView.disablePullLoadShowFooter();
            }
            page++;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新数据
     */
    public void resetData(List dataList, int pageTotal) {
        // A zero total with the default style shows the empty view. The old rows stay, the result
        // flag is not set, and resetRefreshUI then only stops the spinner.
        if (mIsUseDefaultLoadingStyle && pageTotal == 0) {
            mDataIsNull = true;
            mVaryViewHelper.showEmptyView();
        } else {
            if (dataList != null) {
                mDataResetResult = true;
                mDataList.clear();
                mDataList.addAll(dataList);
                resetRefreshUI();
                // The counter is checked before it is set to 1. After a pull refresh it is 0, so
                // load-more is turned off here only when total / 20 is 0, i.e. a total under 20.
                int tempPage = pageTotal / offset;
                if (tempPage <= page) {
                    mListView.disablePullLoadShowFooter();
                }
                page = 1;
                adapter.notifyDataSetChanged();
            } else {
                // A null list with a non-zero total keeps the old rows and makes the following
                // resetRefreshUI show the error view.
                mDataResetResult = false;
            }
        }
    }

    /**
     * 删除数据
     */
    public void remove(Object obj) {
        if (obj != null) {
            // List.remove drops only the first equal element; an object not in the list changes
            // nothing but still redraws.
            mDataList.remove(obj);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取最新数据时
     */
    protected void initListData() {
        // Reloads through the list's own refresh rather than calling onRefresh directly.
        mListView.startRefresh();
    }

    /**
     * 获取条目布局
     */
    public int getListItemLayout() {
        return R.layout.im_row_friend_with_sex;
    }

    public void setListItemLayout(String tittle) {
        titleBar.setTitle(tittle);
    }

    /**
     * 显示顶部标题
     */
    public void ShowTitleBar() {
        if (titleBar != null) {
            titleBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏顶部标题
     */
    public void hideTitleBar() {
        if (titleBar != null) {
            titleBar.setVisibility(View.GONE);
        }
    }

    /**
     * 列表条目绑定回调
     *
     * @param list             数据
     */
    @Override
    public void getItem(int position, List list, View convertView, IMSreachDataChange sreachDataChange) {

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

    /**
     * 获取头部搜索框
     */
    public IMSearchView getSearchView() {
        return searchView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result shows the search bar. Subclasses that keep it hidden hide it again
        // after calling super.
        searchView.setVisibility(View.VISIBLE);
    }


    /**
     * 为列表 绘制obj索引用于锁选
     */
    protected IMSreachDataChange getDataChange() {
        return new IMUserListChange();
    }

    /**
     * 列表条目响应监听
     */
    protected void setItemEx(IMUserListBaseAdapter.IMUserListItemEx itemEx) {
        adapter.setItemEx(itemEx);
    }

    /**
     * 加载更多结束
     */
    public void resetLoadMoreUI() {
        mListView.stopLoadMore();
    }

    /**
     * 刷新结束
     */
    public void resetRefreshUI() {
        // The state views switch only with the default style and a non-empty refresh: the data
        // view if resetData got a list, otherwise the error view. The refresh is stopped with the
        // current time in every case.
        if (mIsUseDefaultLoadingStyle && !mDataIsNull) {
            if (!mDataResetResult) {
                mVaryViewHelper.showErrorView();
            } else {
                mVaryViewHelper.showDataView();
            }
        }
        mListView.stopRefresh(new Date());
    }

    /**
     * 加载更多
     */
    public abstract void onLoadMore(int page);

    /**
     * 刷新数据
     */
    public abstract void onRefresh();

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only reports the click to the tracing agent. Subclasses call super first, then open
        // their own target.
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        NBSEventTraceEngine.onItemClickExit();
    }

    public boolean ismIsUseDefaultLoadingStyle() {
        return mIsUseDefaultLoadingStyle;
    }

    public void setmIsUseDefaultLoadingStyle(boolean mIsUseDefaultLoadingStyle) {
        this.mIsUseDefaultLoadingStyle = mIsUseDefaultLoadingStyle;
    }
}
