/*
 * Starts club creation for the chosen category, passing its type id and name and waiting for a
 * result under request code 1234.
 */
package com.galtetra.clublib.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.httplib.models.obj.club.RespClubType;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {

	final ClubCategoryActivity	activity;

	CategoryItemClickListener(ClubCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		NBSEventTraceEngine.onItemClickEnter(view, i, this);
		// Unlike the balance list, the position indexes list directly, so position 0 uses element
		// 0.
		activity.startActivityForResult(
				new Intent(activity, ClubCreateActivity.class)
						.putExtra("categoryId",
								activity.list.get(i).getTypeId())
						.putExtra("sportName",
								activity.list.get(i).getClubTypeName()),
				1234);
		NBSEventTraceEngine.onItemClickExit();
	}
}
