/*
 * Date filter screen that shows four tag-cloud groups: sport, gender mix, time range and review
 * requirement. Each group has its own DateTagAdapter built from a fixed label list in onCreate.
 * Both bottom buttons route to onClick, where only the reset button has a branch; it calls clear
 * on all four adapters.
 */
package com.galtetra.userlib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.userlib.R;
import com.galtetra.userlib.adapter.DateTagAdapter;
import com.galtetra.userlib.view.TagCloudLayout;

import java.util.ArrayList;

/**
 * 约筛选
 */
public class DateFilterActivity extends BaseActivity implements View.OnClickListener{
	
	/**
	 * Each layout number matches the adapter with the same number and the list built for it in
	 * onCreate.
	 */
	private TagCloudLayout layTag1,layTag2,layTag3,layTag4;
	
	private DateTagAdapter adapter1,adapter2,adapter3,adapter4;
	private TextView tvReset,tvOk;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.date_filter,true);
		setTitle("筛选约");
		layTag1=(TagCloudLayout) findViewById(R.id.lay_tag1);
		layTag2=(TagCloudLayout) findViewById(R.id.lay_tag2);
		layTag3=(TagCloudLayout) findViewById(R.id.lay_tag3);
		layTag4=(TagCloudLayout) findViewById(R.id.lay_tag4);
		tvReset=(TextView) findViewById(R.id.tv_reset);
		tvOk=(TextView) findViewById(R.id.tv_ok);
		// Both buttons share this activity as their listener, so onClick tells them apart by view
		// id.
		tvOk.setOnClickListener(this);
		tvReset.setOnClickListener(this);
		
		ArrayList<String> list1 = new ArrayList<String>();
		list1.add("足球");
		list1.add("篮球");
		list1.add("网球");
		list1.add("羽毛球");
		list1.add("跑步");
		list1.add("骑行");
		list1.add("户外");
		
		// The sport group passes 8 as the third constructor argument, while the other three groups
		// pass 1.
		adapter1=new DateTagAdapter(this, list1,8);
		layTag1.setAdapter(adapter1);
		
		ArrayList<String> list2 = new ArrayList<String>();
		list2.add("男生多");
		list2.add("女生多");
		adapter2=new DateTagAdapter(this, list2,1);
		layTag2.setAdapter(adapter2);
		
		ArrayList<String> list3 = new ArrayList<String>();
		list3.add("不限");
		list3.add("今天");
		list3.add("未来三天");
		list3.add("未来七天");
		adapter3=new DateTagAdapter(this, list3,1);
		layTag3.setAdapter(adapter3);
		
		ArrayList<String> list4 = new ArrayList<String>();
		list4.add("需审核");
		list4.add("不需审核");
		adapter4=new DateTagAdapter(this, list4,1);
		layTag4.setAdapter(adapter4);
	}
	
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		if(v.getId() == R.id.tv_reset){
			// All four adapters are cleared together, so a reset affects every group at once.
			adapter1.clear();
			adapter2.clear();
			adapter3.clear();
			adapter4.clear();
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
