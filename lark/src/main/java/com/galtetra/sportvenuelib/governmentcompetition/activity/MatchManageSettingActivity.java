/*
 * Inflates the match management settings layout; no views are bound and no data is loaded.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.os.Bundle;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.sportvenuelib.R;

public class MatchManageSettingActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.match_manage_setting_activity);
	}
}
