/*
 * Supplies the pages of an event's detail pager. Titles come from a fixed four-entry array,
 * getItem builds each page's fragment from the stored event id, and setPrimaryItem sends an
 * analytics event when a different tab becomes current. The id must be set before the pager first
 * asks for pages.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.sportvenuelib.governmentcompetition.fragment.official.ClubGameIntroduceFragment;
import com.galtetra.sportvenuelib.governmentcompetition.fragment.official.GameAthleteFragment;
import com.galtetra.sportvenuelib.governmentcompetition.fragment.official.GameDataFragment;
import com.galtetra.sportvenuelib.governmentcompetition.fragment.official.GameScheduleFragment;
import com.galtetra.sportvenuelib.governmentcompetition.fragment.official.GameVideoFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 官方活动 详情  ViewPager
 */
public class MyGameDetailsAdapter extends FragmentPagerAdapter {

    private final String[] TITLES = {"介绍", "选手", "赛程", "数据"};

    /**
     * Set this through setGameEventId before pages are created. Each fragment reads the id once in
     * getItem, and FragmentPagerAdapter reuses fragments it has already built.
     */
    private long gameEventId;

    /**
     * Starts at -1, which matches no position, so the first page made current after creation
     * always passes the check in setPrimaryItem.
     */
    private int lastSelectedPosition = -1;

    public MyGameDetailsAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The four titles fix the page count, so positions run from 0 to 3.
        return TITLES[position];
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // ViewPager may call setPrimaryItem again for a page that is already current, for example
        // on each layout pass, so this early return keeps a tab from being logged again and again
        // while it stays shown.
        if (position == lastSelectedPosition) {
            return;
        }
        lastSelectedPosition = position;
        // Logged when the tab becomes the shown page, not when the pager preloads it.
        switch (position) {
            case 1:
                MobclickAgent.onEvent(KeelApplication.getApplicationConext(), "sport_rankdetail_select_participant");
                break;
            case 2:
                MobclickAgent.onEvent(KeelApplication.getApplicationConext(), "sport_rankdetail_select_schedule");
                break;
            case 3:
                MobclickAgent.onEvent(KeelApplication.getApplicationConext(), "sport_rankdetail_select_data");
                break;
            // Position 0, the introduction tab, sends no analytics event.
            default:
                break;
        }
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;
        switch (position) {
            case 0:
                fragment = ClubGameIntroduceFragment.newInstance(gameEventId);
                break;
            case 1:
                fragment = GameAthleteFragment.newInstance(gameEventId);
                break;
            case 2:
                fragment = GameScheduleFragment.newInstance(gameEventId);
                break;
            case 3:
                fragment = GameDataFragment.newInstance(gameEventId);
                break;
            case 4:
                fragment = GameVideoFragment.newInstance(gameEventId);
                break;
            // Any position not listed above falls back to the introduction page.
            default:
                fragment = ClubGameIntroduceFragment.newInstance(gameEventId);
                break;
        }
        return fragment;
    }

    /**
     * Returns the adapter's own array, so changing it changes the titles shown.
     */
    public String[] getTITLES() {
        return TITLES;
    }

    public void setGameEventId(long gameEventId) {
        this.gameEventId = gameEventId;
    }
}
