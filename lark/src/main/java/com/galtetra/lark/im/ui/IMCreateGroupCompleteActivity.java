/*
 * Shows the name of a just-created group and, when the user confirms, opens that group's chat. The
 * name and id arrive as extras and are kept in fields so onClickComplete can forward them.
 */
package com.galtetra.lark.im.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.utils.ui.base.BaseActivity;

public class IMCreateGroupCompleteActivity extends BaseActivity {

	private String groupName, groupId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_creategroup_complete);

		// Either value is null if the extra is missing; the name view then shows nothing.
		groupName = getIntent().getStringExtra("groupName");
		groupId = getIntent().getStringExtra("groupId");

		TextView titleName = (TextView) findViewById(R.id.title_name_textview);
		Button btnBack = (Button) findViewById(R.id.back_button);
		Button btnRight = (Button) findViewById(R.id.personalhome_button);
		titleName.setText("创建群");
		btnRight.setVisibility(View.GONE);

		TextView groupNameTextview = (TextView) findViewById(R.id.group_name_textview);
		groupNameTextview.setText(groupName);

		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	public void onClickComplete(View view) {
		Intent intent = new Intent(IMCreateGroupCompleteActivity.this, IMChatActivity.class);
		// Passes chatType 2 with the same name and id; finishing removes this screen from the back
		// stack.
		intent.putExtra("chatType", 2);
		intent.putExtra("groupName", groupName);
		intent.putExtra("groupId", groupId);
		startActivity(intent);
		finish();
	}
}
