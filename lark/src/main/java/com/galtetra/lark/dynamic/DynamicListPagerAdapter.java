/*
 * Supplies the two list tabs to the pager. Position 0 builds a DynamicSportFragment and position 1
 * a DynamicFollowFragment. getCount fixes the count at 2, so the pager only asks for these two
 * positions and each call to getItem creates a new fragment.
 */
package com.galtetra.lark.dynamic;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galtetra.commonlib.base.BaseFragment;

class DynamicListPagerAdapter extends FragmentPagerAdapter {
	final DynamicListActivity activity;

	DynamicListPagerAdapter(DynamicListActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int position) {
		BaseFragment fragment = null;
		switch (position) {
		case 0:
			fragment = new DynamicSportFragment();
			break;
		case 1:
			fragment = new DynamicFollowFragment();
			break;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		return 2;
	}
}
