/*
 * Supplies a ViewPager with three tabs, introduction, schedule and data, each a fragment created
 * from the stored game event id. getItem reads gameEventId when a page is built, and the id
 * defaults to 0, so setGameEventId has to be called before the pager asks for pages.
 * FragmentPagerAdapter only calls getItem for pages the FragmentManager does not already hold, so
 * a later id change does not reach fragments already created.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.sportvenuelib.governmentcompetition.fragment.official.GameDataFragment;
import com.galtetra.sportvenuelib.governmentcompetition.fragment.official.GameIntroduceFragment;
import com.galtetra.sportvenuelib.governmentcompetition.fragment.official.GameScheduleFragment;
import com.galtetra.sportvenuelib.governmentcompetition.fragment.official.GameVideoFragment;

public class FinalsDetailsAdapter extends FragmentPagerAdapter {
    /**
     * Its length fixes the page count, and each index is also the tab position.
     */
    private final String[] TITLES = {"介绍", "赛程", "数据"};
    private long gameEventId;

    public FinalsDetailsAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return TITLES[position];
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment baseFragment;
        // Every branch passes the same event id to its fragment's factory.
        switch (position) {
            case 0:
                baseFragment = GameIntroduceFragment.newInstance(gameEventId);
                break;
            case 1:
                baseFragment = GameScheduleFragment.newInstance(gameEventId);
                break;
            case 2:
                baseFragment = GameDataFragment.newInstance(gameEventId);
                break;
            case 3:
                baseFragment = GameVideoFragment.newInstance(gameEventId);
                break;
            // Any unexpected position falls back to the introduction page.
            default:
                baseFragment = GameIntroduceFragment.newInstance(gameEventId);
        }

        return baseFragment;
    }

    public void setGameEventId(long gameEventId) {
        this.gameEventId = gameEventId;
    }

    public String[] getTITLES() {
        return TITLES;
    }
}
