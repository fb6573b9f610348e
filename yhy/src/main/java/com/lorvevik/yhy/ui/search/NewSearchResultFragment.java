/*
 * Shows search results as tabs in a ViewPager under a SlidingTabLayout. getInstance stores type
 * and keyword as arguments, which initView reads before creating a SearchController on mHandler
 * and styling the tabs. setKeyWord with a SearchBean updates the keyword and starts a controller
 * request; handleMessage then builds the same fixed list of ten tab labels for either of two
 * message codes and passes it to handleTabData, which creates one page fragment per label.
 * onLoadContentView must run before initView, since initView styles the tab view it binds.
 */
package com.lorvevik.yhy.ui.search;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.lorvevik.base.BaseFragment;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.customview.tabscrollindicator.SlidingTabLayout;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.adapter.DetailViewPagerAdapter;
import com.lorvevik.yhy.ui.search.controller.SearchController;
import com.lorvevik.yhy.ui.search.fragment.SearchFirstTabFragment;
import com.lorvevik.yhy.ui.search.fragment.SearchOtherTabFragment;

import java.util.ArrayList;

public class NewSearchResultFragment extends BaseFragment implements SlidingTabLayout.TabClick {

    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager mViewPager;
    private SearchController mController;
    private String mType;
    private String mKeyWord;
    private ArrayList<android.support.v4.app.Fragment> mFragmentList;
    private DetailViewPagerAdapter mDetailViewPagerAdapter;
    private ImageView mPopIcon;

    /**
     * The bundle keys "type" and "keyWord" must match the ones initView reads.
     */
    public static NewSearchResultFragment getInstance(String type, String keyword) {
        NewSearchResultFragment newSearchResultFragment = new NewSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("keyWord", keyword);
        newSearchResultFragment.setArguments(bundle);
        return newSearchResultFragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // With no arguments, mType and mKeyWord stay null until setKeyWord is called.
        Bundle extras = getArguments();
        if (extras != null) {
            mType = extras.getString("type");
            mKeyWord = extras.getString("keyWord");
        }
        mController = new SearchController(getContext(), mHandler);
        // Tabs are sized to their text rather than spread evenly, use 15sp labels and take the
        // title-bar color for the selected indicator.
        mSlidingTabLayout.setDistributeEvenly(false);
        mSlidingTabLayout.setSelectedIndicatorColors(getResources().getColor(
                R.color.ac_title_bg_color));
        mSlidingTabLayout.setTabViewTextSizeSp(15);
        mSlidingTabLayout.setOnTabClickListener(this);
    }

    public void setKeyWord(SearchBean searchBean) {
        // An empty keyword keeps the previous mKeyWord, but the request still starts.
        if (!StringUtil.isEmpty(searchBean.keyWord)) {
            mKeyWord = searchBean.keyWord;
        }
        netStart(searchBean);
    }

    public void setKeyWord(String keyWord) {
        // Same keyword rule as the SearchBean overload, but no request is made.
        if (!StringUtil.isEmpty(keyWord)) {
            mKeyWord = keyWord;
        }
    }

    private void netStart(SearchBean searchBean) {
        // The request goes through the controller created in initView, so initView must have run
        // first.
        mController.doGetScenicHomeData(getContext());
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Both codes produce the identical ten-label list.
        switch (msg.what) {
            case 65540:
                ArrayList<String> stringArrayList = new ArrayList<>();
                stringArrayList.add("推荐");
                stringArrayList.add("跟团游");
                stringArrayList.add("自由行");
                stringArrayList.add("同城活动");
                stringArrayList.add("周边玩乐");
                stringArrayList.add("咨询师");
                stringArrayList.add("酒店");
                stringArrayList.add("景区");
                stringArrayList.add("当地人");
                stringArrayList.add("周边游");
                handleTabData(stringArrayList);
                break;
            case 65541:
                stringArrayList = new ArrayList<>();
                stringArrayList.add("推荐");
                stringArrayList.add("跟团游");
                stringArrayList.add("自由行");
                stringArrayList.add("同城活动");
                stringArrayList.add("周边玩乐");
                stringArrayList.add("咨询师");
                stringArrayList.add("酒店");
                stringArrayList.add("景区");
                stringArrayList.add("当地人");
                stringArrayList.add("周边游");
                handleTabData(stringArrayList);
                break;
        }
    }

    private void handleTabData(ArrayList<String> tabNameList) {
        // A null or empty list leaves the current tabs and pages untouched. Index 0 gets a
        // SearchFirstTabFragment and every later index a SearchOtherTabFragment, so the ten labels
        // give one first-tab page and nine others.
        if (tabNameList != null && tabNameList.size() > 0) {
            mFragmentList = new ArrayList<>();
            for (int i = 0; i < tabNameList.size(); i++) {
                if (i == 0) {
                    mFragmentList.add(SearchFirstTabFragment.getInstance());
                } else {
                    mFragmentList.add(SearchOtherTabFragment.getInstance());
                }
            }
            mDetailViewPagerAdapter = new DetailViewPagerAdapter(getFragmentManager(), mFragmentList, tabNameList);
            // The adapter is set before setViewPager, so the tab strip is attached to a pager that
            // already holds its pages.
            mViewPager.setAdapter(mDetailViewPagerAdapter);
            mSlidingTabLayout.setViewPager(mViewPager);
        }
    }

    @Override
    public View onLoadContentView() {
        // All view lookups happen here, which is why initView depends on this method running
        // first.
        View view = View.inflate(getContext(), R.layout.ac_new_search_result, null);
        mSlidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.ac_new_search_sliding_tab);
        mViewPager = (ViewPager) view.findViewById(R.id.ac_new_search_view_pager);
        mPopIcon = (ImageView) view.findViewById(R.id.iv_pop_icon);
        return view;
    }


    @Override
    public void onTabClick(View v, int position) {

    }
}
