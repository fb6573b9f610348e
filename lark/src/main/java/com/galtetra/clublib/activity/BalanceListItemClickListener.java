/*
 * Opens the detail screen for a tapped balance row. It logs an analytics event first, then passes
 * the row's record as the Serializable extra accountStream.
 */
package com.galtetra.clublib.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;

class BalanceListItemClickListener implements AdapterView.OnItemClickListener {

	final ClubBalanceListActivity	activity;

	BalanceListItemClickListener(ClubBalanceListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		NBSEventTraceEngine.onItemClickEnter(view, i, this);
		MobclickAgent.onEvent(activity, "payment_clubMyFee_clubFeeListClick");
		// The adapter position is shifted down by one, so tapping position 1 sends list element 0.
		activity.startActivity(new Intent(activity,
				ClubBalanceDetailActivity.class).putExtra(
				"accountStream", (Serializable) activity.list.get(i - 1)));
		NBSEventTraceEngine.onItemClickExit();
	}
}
