/*
 * Reacts to a page change in the sport carousel of the first creation screen. It stores the
 * position and a sport type code in the activity. For the first four pages it also refills the
 * shared list1 with play-format labels and redraws the tags through setPlayTypeTag.
 */
package com.galtetra.userlib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.view.ClipViewPager;

/**
 * 约 运动项目 切换页面事件
 */
class DateCreateOnePageListener implements ClipViewPager.SelectCallBack {

	final DateCreateOneActivity activity;

	DateCreateOnePageListener(DateCreateOneActivity activity) { this.activity = activity; }

	@Override
	public void onPageSelected(int position){
		NBSEventTraceEngine.onPageSelectedEnter(position, this);
		activity.sportPosition=position;
		// Pages 0 to 3 rebuild the format tags. Pages 4 to 7 only set the sport code and hide the
		// first tag view. Any other position changes only sportPosition.
		switch(position){
			case 0:
				activity.sportType=3;
				activity.list1.clear();
				activity.list1.add("5人制");
				activity.list1.add("7人制");
				activity.list1.add("8人制");
				activity.list1.add("9人制");

				// set(0, ...) puts list1 back at index 0, so totalList must already hold at least
				// one element or this throws IndexOutOfBoundsException.
				activity.totalList.set(0,activity.list1);
				activity.setPlayTypeTag();
				break;
			case 1:
				activity.sportType=1;
				activity.list1.clear();
				activity.list1.add("半场3v3");
				activity.list1.add("半场4v4");
				activity.list1.add("5v5全场");

				activity.totalList.set(0,activity.list1);
				activity.setPlayTypeTag();
				break;
			case 2:
				activity.sportType=4;
				activity.list1.clear();
				activity.list1.add("单打");
				activity.list1.add("双打");
				activity.totalList.set(0,activity.list1);

				activity.setPlayTypeTag();
				break;
			case 3:
				// Pages 2 and 3 show the same two labels; only the sport type code written here
				// tells them apart.
				activity.sportType=2;
				activity.list1.clear();
				activity.list1.add("单打");
				activity.list1.add("双打");
				activity.totalList.set(0,activity.list1);
				activity.setPlayTypeTag();
				break;
			case 4:
				activity.sportType=12;
				// This page offers no play formats, so the first tag row is hidden instead of
				// being refilled.
				activity.tagViews.get(0).setVisibility(View.GONE);

				break;
			case 5:
				activity.sportType=11;
				activity.tagViews.get(0).setVisibility(View.GONE);

				break;
			case 6:
				activity.sportType=10;
				activity.tagViews.get(0).setVisibility(View.GONE);

				break;
			case 7:
				activity.sportType=8;

				activity.tagViews.get(0).setVisibility(View.GONE);
				break;
		}
		NBSEventTraceEngine.onPageSelectedExit();
	}
}
