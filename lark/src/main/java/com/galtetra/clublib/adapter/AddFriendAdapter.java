/*
 * Lists SignFriend entries with a name, a gender and a delete button. The adapter works on the
 * caller's own list, so deleting a row removes it from that list too. After each delete it hides
 * or shows the layoutFriend container, depending on whether any entries remain, and then tells the
 * caller through onEditClick.onDelete.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.dao.user.SignFriend;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class AddFriendAdapter extends BaseAdapter{

	private Context context;
	private ArrayList<SignFriend> friends;
	private onEditClick onEditClick;
	private LinearLayout layoutFriend;
	
	/**
	 * Caller hooks. Only onDelete is called from this adapter.
	 */
	public interface onEditClick{
		public void onEditClick(int position);
		public void onDelete();
	}
	
	public AddFriendAdapter(Context context,ArrayList<SignFriend> friends,onEditClick onEditClick,LinearLayout layoutFriend){
		this.context = context;
		this.friends = friends;
		this.onEditClick = onEditClick;
		this.layoutFriend = layoutFriend;
	}
	
	@Override
	public int getCount() {
		return friends.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = LinearLayout.inflate(context, R.layout.sign_add_friend,
	  					null);
		}
		TextView name = (TextView) ViewFindUtils.find(convertView, R.id.tv_name);
		TextView sex = (TextView) ViewFindUtils.find(convertView, R.id.tv_sex);
		ImageView edit = (ImageView) ViewFindUtils.find(convertView, R.id.img_edit);
		ImageView delete = (ImageView) ViewFindUtils.find(convertView, R.id.img_delete);
		name.setText(friends.get(position).getName());
		// Gender 1 shows "男"; any other value, including 0, shows "女".
		if(friends.get(position).getGender()==1){
			sex.setText("男");
		}else{
			sex.setText("女");
		}
		
		edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NBSEventTraceEngine.onClickEventEnter(view, this);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				NBSEventTraceEngine.onClickEventEnter(view, this);
				// position was captured when the row was bound. notifyDataSetChanged right after
				// rebinds the rows, so the remaining ones capture their new positions.
				friends.remove(position);
				notifyDataSetChanged();
				// getCount reads the list after the removal, so deleting the last friend hides the
				// container.
				if(getCount() == 0){
					layoutFriend.setVisibility(View.GONE);
				}else{
					layoutFriend.setVisibility(View.VISIBLE);
				}
				onEditClick.onDelete();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		return convertView;
	}

}
