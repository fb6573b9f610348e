/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout, the app's copy with ColorFragmentPagerAdapter
 * and getmTabsContainer), which no served registry has: a FragmentPagerAdapter whose pages also
 * name their title colour, which SlidingTabLayout gives each tab title.
 */
package com.flyco.tablayout;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public abstract class ColorFragmentPagerAdapter extends FragmentPagerAdapter {
    public ColorFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public abstract int getPageTitleColor(int position);
}
