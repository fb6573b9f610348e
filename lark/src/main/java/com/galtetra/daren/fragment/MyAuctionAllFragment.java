/*
 * Hosts two MyAuctionFragment pages in a ViewPager and links them to a TabLayout, so swiping and
 * tapping a tab select the same page. The page fragments are kept in fields and built in initView
 * only when they are null. Their titles come from the adapter's fixed array.
 */
package com.galtetra.daren.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.daren.R;

/**
 * Two tabs of MyAuctionFragment: getInstance(1) at position 0 ("in progress") and getInstance(2)
 * at position 1 ("ended").
 */
public class MyAuctionAllFragment extends BaseFragment {

    private TabLayout tlTabLayout;
    private ViewPager vpViewPager;

    /**
     * These are public and created in initView, so they stay null until the view is first built.
     */
    public MyAuctionFragment mIngFragment;
    public MyAuctionFragment mEndFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_auction, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {

        tlTabLayout = (TabLayout) view.findViewById(R.id.my_auction_tl_tablayout);
        vpViewPager = (ViewPager) view.findViewById(R.id.my_auction_vp_viewpager);
        // Created only when null, so a rebuilt view reuses the same page fragments instead of
        // making new ones.
        if (mIngFragment == null) {
            mIngFragment = MyAuctionFragment.getInstance(1);
        }
        if (mEndFragment == null) {
            mEndFragment = MyAuctionFragment.getInstance(2);
        }
        // 设置缓存的Page Offscreen
        vpViewPager.setOffscreenPageLimit(2);
        // Built on the child fragment manager, so the pages are nested within this fragment.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            private String[] titles = new String[]{"竞价进行中", "竞价已结束"};


            @Override
            public Fragment getItem(int position) {
                Fragment fragment = null;

                // Positions other than 0 and 1 return null. getCount keeps the pager within range.
                switch (position) {

                    case 0:
                        fragment = mIngFragment;
                        break;
                    case 1:
                        fragment = mEndFragment;
                        break;
                }

                return fragment;
            }

            @Override
            public int getCount() {
                // Must match the titles array and the cases in getItem.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Indexed with no bounds check; position 0 gives "竞价进行中".
                return titles[position];
            }
        };

        vpViewPager.setAdapter(fragmentPagerAdapter);
        // Called after setAdapter, so the tabs are built at once from the adapter's two page
        // titles.
        tlTabLayout.setupWithViewPager(vpViewPager);
        // Opens on the in-progress tab.
        vpViewPager.setCurrentItem(0);
    }
}
