/*
 * Shows the user's auctions in two swipeable tabs, "进行中" (in progress) and "已结束" (ended), each
 * backed by a MyAuctionFragment. initView gives the ViewPager a FragmentPagerAdapter and then
 * binds the TabLayout to it. The tab labels therefore come from the adapter's titles, and tapping
 * a tab switches the page.
 */
package com.galtetra.daren.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.daren.R;
import com.galtetra.daren.fragment.MyAuctionFragment;

/**
 * Desc:我的竞拍
 */
public class MyAuctionActivity extends BaseActivity {


    private TabLayout tlTabLayout;
    private ViewPager vpViewPager;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_auction,true);

        initView();


    }

    private void initView() {

        tlTabLayout = (TabLayout)findViewById(R.id.my_auction_tl_tablayout);
        vpViewPager = (ViewPager)findViewById(R.id.my_auction_vp_viewpager);

        setTitle("我的竞拍");

        // A limit of 2 covers both pages, so neither fragment's view is torn down while the other
        // tab is shown.
        vpViewPager.setOffscreenPageLimit(2);
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            private String[] titles = {"进行中", "已结束"};
            // Position 0 maps to getInstance(1) and position 1 to getInstance(2); getCount returns
            // 2, so the pager never asks for a position that falls through to null.
            @Override public Fragment getItem(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = MyAuctionFragment.getInstance(1);
                        break;
                    case 1:
                        fragment = MyAuctionFragment.getInstance(2);
                        break;
                }
                return fragment;
            }

            @Override public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        vpViewPager.setAdapter(fragmentPagerAdapter);
        // This must follow setAdapter, because the tabs are built from the adapter's getPageTitle.
        tlTabLayout.setupWithViewPager(vpViewPager);
        vpViewPager.setCurrentItem(0);

    }

}
