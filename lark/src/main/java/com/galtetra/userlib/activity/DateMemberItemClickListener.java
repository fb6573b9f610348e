/*
 * Opens the profile of the member whose row was tapped in the date member list.
 */
package com.galtetra.userlib.activity;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.AppEntry;

/**
 *约成员Item点击事件，进入该成员详情
 */
class DateMemberItemClickListener implements AdapterView.OnItemClickListener {

	final DateMemberActivity activity;

	DateMemberItemClickListener(DateMemberActivity activity) { this.activity = activity; }

	@Override
	public void onItemClick(AdapterView<?> parent,View view,int position,long id){
		NBSEventTraceEngine.onItemClickEnter(view, position, this);
		// Positions are offset by one from activity.list, so position 1 opens the user stored at
		// element 0.
		AppEntry.enterUserhomeActivity(activity, activity.list.get(position-1).getUid());
		NBSEventTraceEngine.onItemClickExit();
	}

}
