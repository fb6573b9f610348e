package com.galtetra.lark.activity.user;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.lark.R;
import com.galtetra.lark.event.VenueDataEvent;
import com.galtetra.lark.fragment.CollectActivityFragment;
import com.galtetra.lark.fragment.CollectAuctionFragment;
import com.galtetra.lark.fragment.CollectVenueFragment;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏 (the mine tab's collect row): the collected venues, activities and auctions, one tab
 * each. "编辑" turns the shown tab into edit mode (its adapter reads the tab's flag below and shows
 * check boxes, its fragment shows the delete bar); "完成", a delete or another tab ends it.
 */
public class MyCollectActivity extends BaseActivity {

    /** Edit mode of each tab, read by the collect adapters; the fragments clear it after a delete. */
    public static boolean isVenue;
    public static boolean isActivity;
    public static boolean isBidding;

    private static final String[] TITLES = {"场馆", "活动", "竞拍"};

    private ViewPager viewPager;
    private CollectVenueFragment venueFragment = new CollectVenueFragment();
    private CollectActivityFragment activityFragment = new CollectActivityFragment();
    private CollectAuctionFragment auctionFragment = new CollectAuctionFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect, true);
        setTitle("我的收藏");
        isVenue = isActivity = isBidding = false;
        viewPager = (ViewPager) findViewById(R.id.viewpager_collect);
        viewPager.setOffscreenPageLimit(TITLES.length - 1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? venueFragment : position == 1 ? activityFragment : auctionFragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                if (position == 0) {
                    venueFragment = (CollectVenueFragment) fragment;
                } else if (position == 1) {
                    activityFragment = (CollectActivityFragment) fragment;
                } else {
                    auctionFragment = (CollectAuctionFragment) fragment;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs_collect)).setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                endEdit();
            }
        });
        setRightStr("编辑").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (isEditing()) {
                    endEdit();
                } else {
                    startEdit();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        EventBus.getDefault().register(this);
    }

    boolean isEditing() {
        return isVenue || isActivity || isBidding;
    }

    /** Edits the shown tab; an empty list has nothing to edit. */
    void startEdit() {
        int page = viewPager.getCurrentItem();
        if (page == 0 && !venueFragment.noData()) {
            isVenue = true;
            venueFragment.edit(true);
            venueFragment.notifyDataSetChanged();
        } else if (page == 1 && !activityFragment.noData()) {
            isActivity = true;
            activityFragment.edit(true);
            activityFragment.notifyDataSetChanged();
        } else if (page == 2 && !auctionFragment.noData()) {
            isBidding = true;
            auctionFragment.edit(true);
            auctionFragment.notifyDataSetChanged();
        }
        tvAction.setText(isEditing() ? "完成" : "编辑");
    }

    /** Leaves edit mode on every tab; the adapters drop their checked rows as they redraw. */
    void endEdit() {
        isVenue = isActivity = isBidding = false;
        venueFragment.edit(false);
        activityFragment.edit(false);
        auctionFragment.edit(false);
        venueFragment.notifyDataSetChanged();
        activityFragment.notifyDataSetChanged();
        auctionFragment.notifyDataSetChanged();
        tvAction.setText("编辑");
    }

    /** Posted after a delete (the tab's flag is already cleared) and after each venue page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVenueDataEvent(VenueDataEvent event) {
        tvAction.setText(isEditing() ? "完成" : "编辑");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        isVenue = isActivity = isBidding = false;
    }
}
