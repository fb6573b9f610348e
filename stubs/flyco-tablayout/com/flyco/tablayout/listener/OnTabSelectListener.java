/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout, the app's copy with ColorFragmentPagerAdapter
 * and getmTabsContainer), which no served registry has. See SlidingTabLayout.java.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
