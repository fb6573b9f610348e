package com.lorvevik.yhy.ui.search.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lorvevik.base.BaseActivity;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.search.SearchResultHeadBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up a search result screen. BaseActivity takes ac_search_new_result as the content view and
 * no navigation view. initView then looks up the pager, the dot row and the frame, and fills
 * mDatas with sample head entries. pageSize and curIndex hold paging state in the same form as
 * GridViewAdapter's constructor arguments.
 */
public class NewSearchResultActivity extends BaseActivity {

    private ViewPager mViewPager;
    private LinearLayout mLLDot;
    private FrameLayout mFlContant;

    /** 页数 */
    private int pageCount;

    /** 每页显示的个数 */
    private int pageSize = 4;

    /** 当前页 */
    private int curIndex = 0;

    private List<SearchResultHeadBean> mDatas;

    @Override
    protected void initView(Bundle savedInstanceState) {
        findId();
        initData();
    }

    private void initData() {
        mDatas = new ArrayList<>();
        // Eight entries with types "1" to "8" each hit a different icon branch in
        // GridViewAdapter.iconSetting; with pageSize 4 they fill exactly two pages.
        for (int i = 0; i < 8; i++) {
            SearchResultHeadBean searchResultHeadBean = new SearchResultHeadBean();
            searchResultHeadBean.type = (i + 1)+"";
            searchResultHeadBean.name = "跟团游";
            mDatas.add(searchResultHeadBean);
        }
    }

    private void findId() {
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mLLDot = (LinearLayout) findViewById(R.id.ll_dot);
        mFlContant = (FrameLayout) findViewById(R.id.fl_contant);
    }

    @Override
    public View onLoadContentView() {
        // Inflated with a null parent, so the root layout's params are applied only once
        // BaseActivity attaches it.
        return View.inflate(this, R.layout.ac_search_new_result, null);
    }

    @Override
    public View onLoadNavView() {
        return null;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }
}
