/*
 * Lists a game's entrants, turning each GameTeam into a numbered row that shows a club, one player
 * or a pair of players. getView chooses the case from the team's user list and switches between a
 * single and a double layout inside the same row view, setting the visibility of both each time.
 * Names, mobiles and images come straight from the team, club and user objects, and the row number
 * is position + 1.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.commonlib.view.RoundImageView;
import com.galtetra.httplib.models.obj.sportvenue.GameTeam;
import com.galtetra.httplib.models.obj.sportvenue.RoundClub;
import com.galtetra.httplib.models.obj.sportvenue.RoundUser;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ViewFindUtils;
import com.galtetra.sportvenuelib.R;

import java.util.ArrayList;

public class MatchManageDetailAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<GameTeam> userList;

	public MatchManageDetailAdapter(Context context, ArrayList<GameTeam> userList) {
		this.context = context;
		this.userList = userList;
	}

	@Override
	public int getCount() {
		return userList.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(context, R.layout.match_manage_member_item, null);
		}
		// Views of both layouts are looked up on every bind because a recycled row may be showing
		// either one.
		TextView tvNum = ViewFindUtils.find(convertView, R.id.tv_num);
		TextView tvNumDouble = ViewFindUtils.find(convertView, R.id.tv_num_double);
		TextView tvName = ViewFindUtils.find(convertView, R.id.tv_name);
		TextView tvNameDoubleOne = ViewFindUtils.find(convertView, R.id.tv_name_double_1);
		TextView tvNameDoubleTwo = ViewFindUtils.find(convertView, R.id.tv_name_double_2);
		TextView tvMobile = ViewFindUtils.find(convertView, R.id.tv_mobile);
		TextView tvMobileDoubleOne = ViewFindUtils.find(convertView, R.id.tv_mobile_1);
		TextView tvMobileDoubleTwo = ViewFindUtils.find(convertView, R.id.tv_mobile_2);
		CircleImageView imgAvatar = ViewFindUtils.find(convertView, R.id.img_avatar);
		CircleImageView imgAvatarDoubleOne = ViewFindUtils.find(convertView, R.id.img_round_one);
		RoundImageView imgAvatarDoubleTwo = ViewFindUtils.find(convertView, R.id.img_round_two);
		LinearLayout layoutSingle = ViewFindUtils.find(convertView, R.id.layout_single);
		LinearLayout layoutDouble = ViewFindUtils.find(convertView, R.id.layout_double);
		if (userList != null) {
			// A null or empty user list makes the row a club entry; any non-empty list takes the
			// else branch, so users.get(0) there always exists.
			if (userList.get(position).getUserList() == null || userList.get(position).getUserList().size() == 0) {
				RoundClub roundClub = userList.get(position).getClub();
				layoutSingle.setVisibility(View.VISIBLE);
				layoutDouble.setVisibility(View.GONE);
				tvNum.setText(position + 1 + "");
				tvName.setText(roundClub.getClubName());
				// Cleared because a club row shows no mobile, and a recycled single row may still
				// hold a player's number.
				tvMobile.setText("");
				// Logo URLs containing "galtetra" get "!avatarplus" appended; all others load
				// unchanged. getLogo must not return null, because contains is called on it.
				Glide.with(context).load(roundClub.getLogo() + (roundClub.getLogo().contains("galtetra") ? "!avatarplus" : "")).dontAnimate().centerCrop().placeholder(Constants.IMG_DEFAULT_ROUND_CLUB).into(imgAvatar);
			} else {
				ArrayList<RoundUser> users = userList.get(position).getUserList();
				RoundUser roundUser = users.get(0);
				// Exactly two users use the double layout. One user, or three or more, use the
				// single layout with only the first user, so a three-member team shows just its
				// first member.
				if (users.size() == 2) {// 双打
					layoutDouble.setVisibility(View.VISIBLE);
					layoutSingle.setVisibility(View.GONE);
					RoundUser roundUser2 = users.get(1);
					tvNumDouble.setText(position + 1 + "");
					tvNameDoubleOne.setText(roundUser.getNick());
					tvMobileDoubleOne.setText(roundUser.getMobile());
					if (roundUser2 != null) {
						tvNameDoubleTwo.setText(roundUser2.getNick());
						tvMobileDoubleTwo.setText(roundUser2.getMobile());
						// Player icons follow the same suffix rule as the club logo, so getIcon
						// must likewise return a non-null string.
						Glide.with(context).load(roundUser2.getIcon() + (roundUser2.getIcon().contains("galtetra") ? "!avatarplus" : "")).dontAnimate().centerCrop()
								.placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(imgAvatarDoubleTwo);
					}
					Glide.with(context).load(roundUser.getIcon() + (roundUser.getIcon().contains("galtetra") ? "!avatarplus" : "")).dontAnimate().centerCrop()
							.placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(imgAvatarDoubleOne);
				} else {
					layoutSingle.setVisibility(View.VISIBLE);
					layoutDouble.setVisibility(View.GONE);
					tvNum.setText(position + 1 + "");
					tvName.setText(roundUser.getNick());
					tvMobile.setText(roundUser.getMobile());
					Glide.with(context).load(roundUser.getIcon() + (roundUser.getIcon().contains("galtetra") ? "!avatarplus" : "")).dontAnimate().centerCrop()
							.placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(imgAvatar);
				}
			}
		}
		return convertView;
	}
}
