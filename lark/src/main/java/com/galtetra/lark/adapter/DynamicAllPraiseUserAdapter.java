/*
 * Shows the users who praised an item, with name, gender icon, avatar and a follow control. The
 * row for the logged-in user hides both controls; for everyone else either a follow button or a
 * label is shown, depending on isFollow. Clicking the button follows through IMContactManager, and
 * clicking the label unfollows. Each success callback updates the row's model and calls
 * notifyDataSetChanged, so getView redraws the row. A logged-out user is sent to login instead.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.dynamic.RespPraiseUser;
import com.galtetra.imlib.process.manager.IMContactManager;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class DynamicAllPraiseUserAdapter extends BaseAdapter {
	
	private Context context;
	private ArrayList<RespPraiseUser> list;

	public DynamicAllPraiseUserAdapter(Context context, ArrayList<RespPraiseUser> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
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
	public View getView(final int position, View convertView, ViewGroup patent) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(context,
					R.layout.dynamic_all_praise_user_item, null);
		}
		
		LinearLayout layFollow = ViewFindUtils.hold(convertView, R.id.lay_follow);
		TextView tvFriend = ViewFindUtils.hold(convertView, R.id.tv_friend);
		TextView tvUserName = ViewFindUtils.hold(convertView, R.id.tv_user_name);
		ImageView imgGender = ViewFindUtils.hold(convertView, R.id.img_gender);
		ImageView imgAvatar = ViewFindUtils.hold(convertView, R.id.img_avatar);
		TextView tvDistance = ViewFindUtils.hold(convertView, R.id.tv_distance);
		
		final RespPraiseUser respPraiseUser = list.get(position);
		tvUserName.setText(respPraiseUser.getUser().getNick_name());
		// Only gender 1 shows the male icon; any other value shows the female icon.
		if(respPraiseUser.getUser().getGender() == 1 ){
			imgGender.setImageResource(R.mipmap.list_icon_male);
		}else{
			imgGender.setImageResource(R.mipmap.list_icon_female);
		}
		// A missing icon shows the default avatar without starting an image load.
		if (list.get(position).getUser().getIcon() != null) {
			ImageUtils.loadCircleImage(context, 48, 48, list.get(position).getUser().getIcon().getImageUrl(),Constants.IMG_DEFAULT_ROUND_AVATAR, imgAvatar);
		} else {
			imgAvatar.setImageResource(Constants.IMG_DEFAULT_ROUND_AVATAR);
		}
		// The logged-in user's own row offers no follow action at all.
		if (DBManager.getInstance().getUserId() == respPraiseUser.getUser().getUid()) {
			tvFriend.setVisibility(View.GONE);
			layFollow.setVisibility(View.GONE);
		}else {
			// isFollow 1 shows the label, reading "好友" when isFriend is 1 and "已关注" otherwise. Any
			// other isFollow value shows the follow button.
			if (respPraiseUser.getIsFollow() == 1) {
				tvFriend.setVisibility(View.VISIBLE);
				layFollow.setVisibility(View.GONE);
				if (respPraiseUser.getIsFriend() == 1) {
					tvFriend.setText("好友");
				}else {
					tvFriend.setText("已关注");
				}
			}else {
				tvFriend.setVisibility(View.GONE);
				layFollow.setVisibility(View.VISIBLE);
			}
			
		}
		// Listeners are replaced on every bind and capture this row's user, so clicks on a
		// recycled row act on its current user.
		layFollow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				if(DBManager.getInstance().isLogined()) {
					IMContactManager.getInstance().followUser(String.valueOf(respPraiseUser.getUser().getUid()), new IApiCallback() {
						
						@Override
						public void onData(Object output, Object input) {
							ToastUtils.show(context, "关注成功");
							// Only isFollow changes here, so after following, the label reads
							// "已关注" unless isFriend was already 1.
							respPraiseUser.setIsFollow(1);
							notifyDataSetChanged();
						}	
					});
				}else{
					AppEntry.enterLogin(context);
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		
		tvFriend.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				if(DBManager.getInstance().isLogined()) {
					IMContactManager.getInstance().cancleFollowUser(String.valueOf(respPraiseUser.getUser().getUid()), new IApiCallback() {
						
						@Override
						public void onData(Object output, Object input) {
							ToastUtils.show(context, "取消关注成功");
							// Setting 0 makes the redraw hide the label and show the follow button
							// again.
							respPraiseUser.setIsFollow(0);
							notifyDataSetChanged();
						}
						
					});
				}else{
					AppEntry.enterLogin(context);
				}
				NBSEventTraceEngine.onClickEventExit();
			}
			
		});

		return convertView;
	}
}
