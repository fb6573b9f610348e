/*
 * Hosts four SportSummaryPageFragment pages, one each for day, week, month and year, in a
 * ViewPager linked to a TabLayout, all built for the sport type from this fragment's arguments.
 * setSportType pushes a new sport type to every page, letting only the daily page load at once
 * while the others reload when they next become visible. Tab selections are also reported as
 * analytics events.
 */
package com.belvabex.sport.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.belvabex.common.base.BaseNewFragment;
import com.belvabex.module_sport.R;
import com.belvabex.sport.adapter.SportFragmentAdapter;
import com.belvabex.sport.util.SportAnalysis;

import java.util.ArrayList;
import java.util.List;

/**
 * 体育总结-时间类型
 */
public class SportSummaryTypeFragment extends BaseNewFragment {
    private TabLayout mSummaryTab;
    private ViewPager mSummaryPager;

    private String mSportType = "RUNING";
    private SportSummaryPageFragment mDailyFragment;
    private SportSummaryPageFragment mWeeklyFragment;
    private SportSummaryPageFragment mMonthlyFragment;
    private SportSummaryPageFragment mYearlyFragment;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sport_summary_type;
    }

    @Override
    protected void initVars() {
        super.initVars();
        if(getArguments() != null) {
            // Reads the type set by createInstance; "RUNING" stays the default when the argument
            // is absent.
            mSportType = getArguments().getString("SPORT_TYPE", "RUNING");
        }
    }

    public static SportSummaryTypeFragment createInstance(String sportType) {
        SportSummaryTypeFragment fragment = new SportSummaryTypeFragment();
        Bundle bundle = new Bundle(1);
        bundle.putString("SPORT_TYPE", sportType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        mSummaryPager = (ViewPager) findFragmentViewById(R.id.pager_summary);
        mSummaryTab = (TabLayout) findFragmentViewById(R.id.tab_summary);

        // 初始化各Viewpager子项
        mDailyFragment = SportSummaryPageFragment.createInstance(mSportType, SportSummaryPageFragment.DAILY);
        mWeeklyFragment = SportSummaryPageFragment.createInstance(mSportType, SportSummaryPageFragment.WEEKLY);
        mMonthlyFragment = SportSummaryPageFragment.createInstance(mSportType, SportSummaryPageFragment.MONTHLY);
        mYearlyFragment = SportSummaryPageFragment.createInstance(mSportType, SportSummaryPageFragment.YEARLY);
        // Page order must match the title order below and the index mapping in
        // onTabSelectedPushEvent: 0 day, 1 week, 2 month, 3 year.
        List<Fragment> fragments = new ArrayList<>(4);
        fragments.add(mDailyFragment);
        fragments.add(mWeeklyFragment);
        fragments.add(mMonthlyFragment);
        fragments.add(mYearlyFragment);
        List<String> pageList = new ArrayList<>(fragments.size());
        pageList.add(getString(R.string.sport_day));
        pageList.add(getString(R.string.sport_week));
        pageList.add(getString(R.string.sport_month));
        pageList.add(getString(R.string.sport_year));
        // 总Adapter
        SportFragmentAdapter mAdapter = new SportFragmentAdapter(getChildFragmentManager(), fragments, pageList);
        mSummaryPager.setAdapter(mAdapter);
        // A limit equal to the page count (4) keeps every page within the offscreen range, so none
        // is destroyed when the user swipes away from it.
        mSummaryPager.setOffscreenPageLimit(fragments.size());
        mSummaryTab.setupWithViewPager(mSummaryPager);
        mSummaryPager.setCurrentItem(0);
        // Subclassing ViewPagerOnTabSelectedListener and calling super keeps tab taps switching
        // pages while adding the analytics push.
        mSummaryTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mSummaryPager){
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                // 点击Tab
                onTabSelectedPushEvent(tab.getPosition());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the listeners here drops the one holding the old pager when the view is torn
        // down.
        if(mSummaryTab != null) mSummaryTab.clearOnTabSelectedListeners();
    }

    @Override
    public void handleMessage(Message msg) {

    }

    /**
     * Uses the pager and page fields, so it needs initView to have run. It jumps to the daily tab
     * first, which is the only page told to load at once; the other three only reset their state.
     */
    public void setSportType(String type) {
        mSportType = type;
        mSummaryPager.setCurrentItem(0);
        mDailyFragment.setSportType(type, true);
        mWeeklyFragment.setSportType(type, false);
        mMonthlyFragment.setSportType(type, false);
        mYearlyFragment.setSportType(type, false);
    }

    private void onTabSelectedPushEvent(int position) {
        // 日/周/月/年 Tab 点击埋点
        String dimension = "";
        // Any index outside 0 to 3 leaves the label empty. The label goes with a sport-specific
        // pattern; for example, tab 1 under WALKING pushes "week" with "Walk_Tab_%s", and unlisted
        // sport types send nothing.
        if(position == 0) {
            dimension = "Day";
        }else if(position == 1){
            dimension = "week";
        }else if(position == 2){
            dimension = "month";
        }else if(position == 3){
            dimension = "year";
        }

        String analysisEventName;
        switch (mSportType) {
            case "RUNING":
                analysisEventName = "Run_Tab_%s";
                SportAnalysis.pushEvent(getContext(), "Datehistory", analysisEventName, dimension);
                break;
            case "WALKING":
                analysisEventName = "Walk_Tab_%s";
                SportAnalysis.pushEvent(getContext(), "Datehistory", analysisEventName, dimension);
                break;
            case "RIDING":
                analysisEventName = "Riding_Tab_%s";
                SportAnalysis.pushEvent(getContext(), "Datehistory", analysisEventName, dimension);
                break;
            default:
                break;
        }
    }
}
