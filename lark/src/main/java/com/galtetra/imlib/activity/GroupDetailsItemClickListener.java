/*
 * Handles taps on the group details member grid. A position inside the members list opens that
 * member's home page when the uid is non-empty. Any position past the end is taken as the add cell
 * and opens the add-to-group screen for the activity's group. The list is kept by reference, so
 * its order must match the grid's.
 */
package com.galtetra.imlib.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.hyphenate.easeui.ImUser;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.imlib.utils.StartActivityHelp;

import java.util.List;

class GroupDetailsItemClickListener implements AdapterView.OnItemClickListener {

	private final GroupDetailsActivity activity;
	private final List members;

	GroupDetailsItemClickListener(GroupDetailsActivity activity, List members) {
		this.activity = activity;
		this.members = members;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NBSEventTraceEngine.onItemClickEnter(view, position, this);
		// Example: with 5 members, positions 0–4 open a member and position 5 opens add-to-group.
		if (position < this.members.size()) {
			if (!TextUtils.isEmpty(((ImUser) this.members.get(position)).getUid())) {
				// The uid is parsed as an int; a non-numeric uid would throw
				// NumberFormatException.
				AppEntry.enterUserhomeActivity(this.activity, Integer.parseInt(((ImUser) this.members.get(position)).getUid()));
			}
		} else {
			StartActivityHelp.startAddGroupChat(this.activity, this.activity.group.getGroupId());
		}
		NBSEventTraceEngine.onItemClickExit();
	}
}
