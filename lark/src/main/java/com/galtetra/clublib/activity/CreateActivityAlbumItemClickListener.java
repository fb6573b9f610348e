/*
 * Opens the album screen when any cell is tapped, handing over the activity's current imageList
 * and expecting a result under request code 3333.
 */
package com.galtetra.clublib.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CreateActivityAlbumItemClickListener implements AdapterView.OnItemClickListener {

	final ClubCreateActivity	activity;

	CreateActivityAlbumItemClickListener(ClubCreateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NBSEventTraceEngine.onItemClickEnter(view, position, this);
		// The tapped position is ignored; every cell leads to the same screen with the same list.
		activity.startActivityForResult(
				new Intent(activity, ClubAlbumActivity.class)
						.putExtra("imageList", activity.imageList),
				3333);
		NBSEventTraceEngine.onItemClickExit();
	}
}
