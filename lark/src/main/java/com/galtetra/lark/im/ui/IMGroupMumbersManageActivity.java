/*
 * Shows one group's members in a grid, with the group name from the intent as the title. The group
 * is looked up by the id passed in the intent, and its member list is appended to the grid data
 * before the adapter is built; back simply closes the screen.
 */
package com.galtetra.lark.im.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.galtetra.lark.im.ui.adapter.IMGroupMumbersManageAdapter;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊天组织成员管理
 *
 */
public class IMGroupMumbersManageActivity extends BaseActivity {
	
	private IMGroupMumbersManageAdapter adapter;
	private EMGroup group;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_mumbersmanage);

		TextView titleName = (TextView) findViewById(R.id.title_name_textview);
		Button btnBack = (Button) findViewById(R.id.back_button);
		Button btnRight = (Button) findViewById(R.id.personalhome_button);

		titleName.setText(getIntent().getStringExtra("groupName"));
		// The right title button has no role on this screen, so it is hidden.
		btnRight.setVisibility(View.GONE);
		
		// Found by the groupId extra; the member ids of this group fill the end of the grid below.
		group = EMGroupManager.getInstance().getGroup(getIntent().getStringExtra("groupId"));
		
		GridView userGridview = (GridView) findViewById(R.id.gridview);
		List<String> data = new ArrayList<String>();
		data.add("aa");
		data.add("张三");
		data.add("李四");
		data.add("44");
		data.add("55");
		data.add("bb");
		data.add("77");
		data.add("88");
		data.add("99");
		data.add("bb");
		data.add("01");
		data.add("02");
		data.add("03");
		data.add("存储");
		data.add("05");
		data.add("06");
		data.add("07");
		data.add("08");
		data.add("添加");
		data.add("移除");
		// Member ids are appended after the entries already in the list, so they appear at the end
		// of the grid.
		data.addAll(group.getMembers());
		adapter = new IMGroupMumbersManageAdapter(this, data);
		userGridview.setAdapter(adapter);
		
		btnBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
}
