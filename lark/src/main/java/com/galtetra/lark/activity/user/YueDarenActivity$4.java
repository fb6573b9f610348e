package com.galtetra.lark.activity.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.daren.fragment.BuyerOrderListFragment;

class YueDarenActivity$4 extends FragmentPagerAdapter {

    final YueDarenActivity activity;

    YueDarenActivity$4( YueDarenActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    /**
     * Page 0 reuses the activity's existing auction fragment. Page 1 gets a new order list
     * fragment carrying the intent's comeFrom extra, which is null when the extra is absent.
     */
    @Override
    public Fragment getItem(int which) {
        BaseFragment fragment;
        switch(which) {
            // 魅力
            case 0:
                fragment = activity.mMyAuctionAllFragment;
                break;

            // 实力
            case 1:
                BuyerOrderListFragment orderListFragment = BuyerOrderListFragment.newInstance();
                fragment = orderListFragment;
                Bundle args = new Bundle();
                args.putString("comeFrom", activity.getIntent().getStringExtra("comeFrom"));
                orderListFragment.setArguments(args);
                break;
            default:
                fragment = null;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {

        // Must stay in step with the switch in getItem, since any position above 1 would get null.
        return 2;
    }
}
