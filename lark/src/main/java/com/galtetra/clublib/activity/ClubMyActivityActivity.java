/*
 * Lists the user's activities under two tabs: a TabLayout is bound to a ViewPager whose adapter
 * builds an outdoor-activity fragment for page 0 and a club-activity fragment for page 1, each
 * labelled from titles ("ongoing" and "ended"). onCreate inflates the layout and calls init. init
 * sets the header text, wires the back button to finish and registers the page listener before
 * initData installs the adapter. Clicks and page selections are wrapped in NBSEventTraceEngine
 * enter and exit calls.
 */
package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.fragment.MyActivityClubFragment;
import com.galtetra.clublib.fragment.MyActivityOutdoorFragment;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.view.AlertView;

public class ClubMyActivityActivity extends BaseActivity implements View.OnClickListener,ViewPager.OnPageChangeListener{

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MyActivityOutdoorFragment myActivityOutdoorFragment;
    private MyActivityClubFragment myActivityClubFragment;
    /**
     * Labels are looked up by pager position, so this array needs at least getCount entries,
     * because getPageTitle reads titles[position] without a bounds check.
     */
    private String[] titles = {"正在进行","已结束"};
    public static AlertView alertView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_activity);
        init();
    }


    private void init(){
        ((TextView)(findViewById(R.id.tv_title))).setText("我的活动");
        findViewById(R.id.img_back).setVisibility(View.VISIBLE);
        findViewById(R.id.img_back).setOnClickListener(this);
        viewPager = (ViewPager)findViewById(R.id.view_pager);
        tabLayout = (TabLayout)findViewById(R.id.tabs);
        viewPager.addOnPageChangeListener(this);
        initData();
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Library R.id values are not constants, so no switch here
        if (v.getId() == R.id.img_back) {
            finish();
        }
        NBSEventTraceEngine.onClickEventExit();
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        NBSEventTraceEngine.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    private void initData(){
        // There are only two pages, so a limit of 2 keeps both fragments attached while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(2);
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                BaseFragment fragment = null;
                switch (position) {
                    case 0:
                        // FragmentPagerAdapter calls getItem only when the fragment manager holds
                        // no fragment for that position, so these fields keep the instance created
                        // here.
                        myActivityOutdoorFragment = new MyActivityOutdoorFragment();
                        fragment = myActivityOutdoorFragment;
                        break;
                    case 1:
                        myActivityClubFragment = new MyActivityClubFragment();
                        fragment = myActivityClubFragment;
                        break;
                    // getCount returns 2, so the pager never asks for this branch, which would
                    // return null.
                    default:
                        break;
                }
                return fragment;
            }
            @Override
            public int getCount() {
                return 2;
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        viewPager.setAdapter(adapter);
        // setupWithViewPager runs after setAdapter so that the tabs are built from the adapter's
        // pages and their getPageTitle labels.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }
}
