/*
 * Sets up the report-reason screen's title bar with a title, a menu icon and a back button that
 * closes the screen. Only the back button has an action; clicks on the menu icon fall through to
 * the default case.
 */
package com.galtetra.lark.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.utils.ui.base.BaseActivity;

public class ReportActivity extends BaseActivity implements View.OnClickListener {
	private ImageView backImage;
	private TextView titleText;
	private ImageView menuImage;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.report_daren);
		initUI();
	}
	private void initUI(){
		backImage = (ImageView) findViewById(R.id.title_top_backId);
		titleText = (TextView) findViewById(R.id.title_top_textId);
		menuImage = (ImageView) findViewById(R.id.title_top_menuId);
		// Must run after the lookups above, because setData uses those views.
		setData();
	}
	private void setData(){
		backImage.setOnClickListener(this);
		titleText.setText("举报理由");
		menuImage.setImageResource(R.drawable.u30);
		menuImage.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_top_backId:
			finish();
			break;

		default:
			break;
		}
	}
}
