/*
 * Keeps the pager in step with the tab radio group. Checking the follow button shows page 1. Any
 * other checked id shows page 0, including -1, which RadioGroup reports when the check is cleared.
 */
package com.galtetra.lark.dynamic;

import android.widget.RadioGroup;

import com.galtetra.lark.R;

class DynamicListTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final DynamicListActivity activity;

	DynamicListTabCheckedListener(DynamicListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.radio_follow) {
			activity.viewPager.setCurrentItem(1);
		} else {
			activity.viewPager.setCurrentItem(0);
		}
	}
}
