/*
 * Returns the tapped system logo's URL to the calling screen as the extra clubLogo with RESULT_OK,
 * then closes the picker.
 */
package com.galtetra.clublib.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.httplib.models.obj.club.RespClubSystemLogo;

class CreateLogoItemClickListener implements AdapterView.OnItemClickListener {

	final ClubCreateLogoActivity	activity;

	CreateLogoItemClickListener(ClubCreateLogoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		NBSEventTraceEngine.onItemClickEnter(view, i, this);
		// The result is set before finish so the caller receives it. The position indexes list
		// directly, with no offset.
		activity.setResult(Activity.RESULT_OK, new Intent().putExtra(
				"clubLogo", activity.list.get(i).getLogoUrl()));
		activity.finish();
		NBSEventTraceEngine.onItemClickExit();
	}
}
