/*
 * Shows the explanation of one game format: the layout holds one section per format, and initView
 * makes visible only the section that matches the "gameType" extra.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.os.Bundle;
import android.view.View;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.sportvenuelib.R;

public class MatchRuleActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_match_rule,true);
		setTitle("赛制说明");
		initView();
	}

	private void initView() {
		// Types 1, 2, 3, 4 and 7 each map to their own section; any other value, including the
		// default 0 when the extra is missing, shows match_rule_ll_shuangsaizhi.
		int gameType =getIntent().getIntExtra("gameType", 0);
		if(gameType==1){
			findViewById(R.id.match_rule_ll_taotaisai).setVisibility(View.VISIBLE);
		}else if(gameType==2){
			findViewById(R.id.match_rule_ll_xunhuansai).setVisibility(View.VISIBLE);
		}else if(gameType==3){
			findViewById(R.id.match_rule_ll_hunhesai).setVisibility(View.VISIBLE);
		}else if(gameType==4){
			findViewById(R.id.match_rule_ll_dengweisai).setVisibility(View.VISIBLE);
		}else if(gameType==7){
			findViewById(R.id.match_rule_ll_qiangqiansai).setVisibility(View.VISIBLE);
		}else {
			findViewById(R.id.match_rule_ll_shuangsaizhi).setVisibility(View.VISIBLE);
		}
	}
}
