/*
 * Shows a prompt to bind the phone's contacts. The close action only finishes the screen, while
 * the find-friends action opens ContactBookActivity marked as a first visit and then finishes this
 * screen, so going back from the contact list skips it.
 */
package com.galtetra.lark.found.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.larkutillib.ContactBookUtil;
import com.utils.ui.base.BaseActivity;

public class BindContactBookActivity extends BaseActivity {
	private TextView tvFindfirends;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_contact_book);
		showActionBar(true);
		setActionBarName("绑定通讯录");
		getActionBarBack().setVisibility(View.INVISIBLE);
		initView();
	}

	private void initView() {
		tvFindfirends = (TextView) findViewById(R.id.bind_contact_friend_find_friend);
		getActionBarRightTXT("关闭").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tvFindfirends.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(BindContactBookActivity.this,ContactBookActivity.class);
				// The whole contact list is read only to test whether at least one entry exists;
				// canread becomes 1 if so and 0 otherwise.
				if(ContactBookUtil.getInstance().getPhoneContacts(BindContactBookActivity.this).size() > 0){
					intent.putExtra("first", 1);
					intent.putExtra("canread", 1);
				}else{
					intent.putExtra("first", 1);
					intent.putExtra("canread", 0);
				}
				startActivity(intent);
				finish();
			}
		});
	}

}
