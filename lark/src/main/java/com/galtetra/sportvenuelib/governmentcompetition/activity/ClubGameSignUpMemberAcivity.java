/*
 * Shows the members already picked, passed in as sign_up_member, and lets the user uncheck or
 * recheck them. mDataList holds the current selection, and the adapter's callbacks change it and
 * update the count on the title button. Confirming returns mDataList as RESULT_OK under the same
 * key, and ClubGameSignUpActivity replaces its picks with it.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.models.obj.sportvenue.SignUpMemberMsg;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.ClubGameSignUpMemberAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

public class ClubGameSignUpMemberAcivity extends BaseActivity{
	
	private ClubGameSignUpMemberAdapter mClubGameSignUpMemberAdapter;
	private XListView mLvMember;
	/**
	 * Starts as the passed-in picks and is the list returned on confirm.
	 */
	private List<SignUpMemberMsg> mDataList = new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_club_game_sign_up_member,true);
		// initView must run first because initTitle reads the size of the loaded list for the
		// button text.
		initView();
		initTitle();
	}
	private void initTitle(){
		setTitle("已添加");
		setRightStr("确定("+mDataList.size()+")");
		tvAction.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				Intent intent = new Intent();
				intent.putExtra("sign_up_member", (Serializable)mDataList);
				setResult(Activity.RESULT_OK,intent);
				finish();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}
	private void initView(){
		mLvMember = (XListView) findViewById(R.id.club_game_sign_up_member_lv_member);
		mClubGameSignUpMemberAdapter = new ClubGameSignUpMemberAdapter(this);
		mClubGameSignUpMemberAdapter.setOnSelectListener(new ClubGameSignUpMemberAdapter.OnSelectListener() {
			
			@Override
			public void delect(SignUpMemberMsg object) {
				// List.remove matches by equals; an empty list shows the plain label with no
				// count.
				mDataList.remove(object);
				if(mDataList.size() == 0){
					setRightStr("确定");
				}else{
					setRightStr("确定("+mDataList.size()+")");
				}
				
			}

			@Override
			public boolean select(SignUpMemberMsg object) {
				// Adds with no upper-limit check and always accepts.
				mDataList.add(object);
				setRightStr("确定("+mDataList.size()+")");
				return true;
			}
		});
		mLvMember.setAdapter(mClubGameSignUpMemberAdapter);
		mLvMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				NBSEventTraceEngine.onItemClickEnter(view, position, this);
				SignUpMemberMsg signUpMemberMsg = (SignUpMemberMsg) parent.getAdapter().getItem(position);
				// 已报名(2)的成员不能切换选中状态
				if(signUpMemberMsg.getCheckState() != 2){
					CheckBox checkBox = (CheckBox) view.findViewById(R.id.club_game_sign_up_list_item_cb_check);
					checkBox.setChecked(!checkBox.isChecked());
				}
				NBSEventTraceEngine.onItemClickExit();
			}
		});
		// The caller must supply sign_up_member, because the cast list is added directly.
		mDataList.addAll((List<SignUpMemberMsg>) getIntent().getSerializableExtra("sign_up_member"));
		mClubGameSignUpMemberAdapter.addList(mDataList);
		mClubGameSignUpMemberAdapter.notifyDataSetChanged();
	}
}
