/*
 * Maps the radio choice on the second creation screen to the activity's payType: 1 when tb_treat
 * is checked, and 2 for any other button.
 */
package com.galtetra.userlib.activity;

import android.widget.RadioGroup;

import com.galtetra.userlib.R;

class DateCreateTwoCheckedListener implements RadioGroup.OnCheckedChangeListener {

	final DateCreateTwoActivity activity;

	DateCreateTwoCheckedListener(DateCreateTwoActivity activity) { this.activity = activity; }

	@Override
	public void onCheckedChanged(RadioGroup group,int checkedId){
		activity.radioGroup.check(checkedId);
		if(R.id.tb_treat==checkedId){
			activity.payType=1;
		}else{
			activity.payType=2;
		}
	}

}
