/*
 * Shows the ball booth's showcases as swipeable pages of up to ten items each, with a dot
 * indicator. setView inflates the pager and indicator. handleData then slices the showcase list
 * into HomeHeaderGridPager fragments held in mFragments and installs a fresh
 * ThemeViewPagerAdapter. Each adapter takes a new generation number from mAdapterGeneration and
 * mixes it into its item ids, so fragments from an earlier adapter are not reused for new data.
 * The pager's Context must be a GonaActivity, whose support FragmentManager hosts the pages.
 */
package com.lorvevik.yhy.ui.tab.view.hometab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.lorvevik.base.view.customview.viewpagerindicator.CirclePageIndicator;
import com.lorvevik.pedometer.view.HeightWrapContentViewPager;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.AppHomeData;
import com.belvabex.common.beans.net.model.RCShowcase;
import com.belvabex.common.beans.net.model.common.Booth;
import com.lorvevik.yhy.ui.GonaActivity;
import com.lorvevik.yhy.ui.tab.view.HomeHeaderGridPager;

import java.util.ArrayList;
import java.util.List;

public class HomeThemeView implements HomeViewInterface {
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private HeightWrapContentViewPager mHeightWrapContentViewPager;
    private CirclePageIndicator mCirclePageIndicator;
    private View mThemeParentView;
    /**
     * Counter raised by one for each new adapter; only this class's adapters read it.
     */
    private int mAdapterGeneration;

    @Override
    public void setView(ViewGroup parent, int index) {
        mThemeParentView = View.inflate(parent.getContext(), R.layout.home_theme_item_view, null);
        mHeightWrapContentViewPager = (HeightWrapContentViewPager) mThemeParentView.findViewById(R.id.home_header_view_grid_pager);
        mCirclePageIndicator = (CirclePageIndicator) mThemeParentView.findViewById(R.id.home_header_grid_pager_indicator);

        if (index <= parent.getChildCount()) {
            parent.addView(mThemeParentView, index);
        } else {
            parent.addView(mThemeParentView);
        }
    }

    @Override
    public void handleData(Object data) {
        if (data != null && data instanceof AppHomeData) {
            Booth bssResourcesB = ((AppHomeData) data).mBall;
            if (bssResourcesB != null && bssResourcesB.showcases != null && bssResourcesB.showcases.size() > 0) {
                if (mThemeParentView.getVisibility() == View.GONE) {
                    mThemeParentView.setVisibility(View.VISIBLE);
                }
                // The adapter holds this same list object, so clearing and refilling it also
                // changes what the current adapter reports until the new adapter is set.
                synchronized (mFragments) {
                    mFragments.clear();
                    // 每页10个
                    int size = (bssResourcesB.showcases.size() / 10 + (bssResourcesB.showcases.size() % 10 != 0 ? 1 : 0));
                    for (int i = 0; i < size; i++) {
                        // The last page takes the remainder, e.g. indices 20 to 22 of 23; each
                        // earlier page takes exactly ten.
                        if (i == (size - 1)) {
                            List<RCShowcase> rcShowcases = new ArrayList<RCShowcase>();
                            for (int j = i * 10; j < bssResourcesB.showcases.size(); j++) {
                                rcShowcases.add(bssResourcesB.showcases.get(j));
                            }
                            mFragments.add(HomeHeaderGridPager.getInstance(rcShowcases));
                        } else {
                            List<RCShowcase> rcShowcases = new ArrayList<RCShowcase>();
                            for (int j = i * 10; j < (i + 1) * 10; j++) {
                                rcShowcases.add(bssResourcesB.showcases.get(j));
                            }
                            mFragments.add(HomeHeaderGridPager.getInstance(rcShowcases));
                        }
                    }

                    mHeightWrapContentViewPager.setAdapter(new ThemeViewPagerAdapter(((GonaActivity) mHeightWrapContentViewPager.getContext()).getSupportFragmentManager(), mFragments));
                    mCirclePageIndicator.setViewPager(mHeightWrapContentViewPager);
                    // In snap mode the indicator dot moves only when a page settles, not during
                    // the swipe.
                    mCirclePageIndicator.setSnap(true);
                }
            } else {
                // With no showcases the whole section is hidden.
                mThemeParentView.setVisibility(View.GONE);
            }
        } else {
            mThemeParentView.setVisibility(View.GONE);
        }
    }


    /**
     * 主题分页的Fragment适配器
     */
    public class ThemeViewPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> mFragments = new ArrayList<>();
        private FragmentManager mFragmentManager;
        private final int mGeneration;

        public ThemeViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            mFragmentManager = fm;
            // Stores a reference to the outer list, not a copy.
            mFragments = fragments;
            mGeneration = ++mAdapterGeneration;

        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        // 根据下标，返回要放的页面

        @Override
        public Fragment getItem(int position) {

            return mFragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Generation goes in the high 32 bits and position in the low 32, e.g. generation 2,
            // position 1 gives 0x200000001. FragmentPagerAdapter tags fragments by this id, so a
            // new generation makes it create new fragments instead of finding old ones.
            return ((long) mGeneration << 32) | position;
        }

    }

}
