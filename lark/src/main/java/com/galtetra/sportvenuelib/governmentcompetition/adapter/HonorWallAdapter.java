/*
 * Supplies a ViewPager with two honor-medal tabs, awarded and not awarded, for the user and
 * category stored through the setters. getItem reads currentUid and categoryId when a page is
 * created, so both need to be set before the pager first builds its fragments. Otherwise they stay
 * at 0.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.sportvenuelib.governmentcompetition.fragment.official.AwardedHonorFragment;
import com.galtetra.sportvenuelib.governmentcompetition.fragment.official.NotAwardedHonorFragment;

public class HonorWallAdapter extends FragmentPagerAdapter {
    /**
     * Its length gives the page count of two, and the index matches the tab position.
     */
    private final String[] TITLES = {"已获得勋章", "未获得勋章"};
    private int currentUid;
    private int categoryId;

    public HonorWallAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment baseFragment;
        // Position 1 builds the not-awarded page with type 2; every other position, including 0,
        // builds the awarded page with type 1.
        switch (position) {
            case 1:
                baseFragment = NotAwardedHonorFragment.newInstance(2, currentUid,categoryId);
                break;
            default:
                baseFragment = AwardedHonorFragment.newInstance(1, currentUid,categoryId);
                break;
        }
        return baseFragment;
    }

    public int getCurrentUid() {
        return currentUid;
    }

    public void setCurrentUid(int currentUid) {
        this.currentUid = currentUid;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
