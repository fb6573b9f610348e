/*
 * Opens a club's index page from the tapped list row, passing the row's club type as categoryId
 * together with its clubId.
 */
package com.galtetra.clublib.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.httplib.models.obj.club.RespClubDetail;

class EmptyItemClickListener implements AdapterView.OnItemClickListener {

	final ClubEmptyActivity	activity;

	EmptyItemClickListener(ClubEmptyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		NBSEventTraceEngine.onItemClickEnter(view, i, this);
		// The position indexes list directly with no offset, so position 0 opens the first club.
		activity.startActivity(new Intent(activity,
				ClubIndexActivity.class)
				.putExtra("categoryId",
						activity.list.get(i)
								.getClubType())
				.putExtra("clubId",
						activity.list.get(i)
								.getClubId()));
		NBSEventTraceEngine.onItemClickExit();
	}
}
