/*
 * Shows one group's name as the title, its member count and its id, all read from intent extras.
 * The join button only shows a toast.
 */
package com.galtetra.lark.im.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.utils.ui.base.BaseActivity;

public class IMGroupDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_groupdetail);
		
		TextView titleName = (TextView) findViewById(R.id.title_name_textview);
		Button btnBack = (Button) findViewById(R.id.back_button);
		Button btnRight = (Button) findViewById(R.id.personalhome_button);
		titleName.setText(getIntent().getStringExtra("groupName"));
		btnRight.setVisibility(View.GONE);

		TextView tvMumbers = (TextView) findViewById(R.id.mumbers_count);
		// The key must match the sender's "mumbersCount" spelling; a missing extra defaults to 0
		// and shows "0人".
		tvMumbers.setText(getIntent().getIntExtra("mumbersCount",0)+"人");

		TextView tvId = (TextView) findViewById(R.id.group_id);
		tvId.setText(getIntent().getStringExtra("groupId"));
		
		btnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Takes a View so it can act as a click handler; it calls no group API.
	 */
	public void onClickJoin(View view){
		Toast.makeText(this, "调用加入群组接口", Toast.LENGTH_SHORT).show();
	}
	
}
