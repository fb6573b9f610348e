/*
 * Renders a club activity's sign-up list and picks one of two layouts for each row from the
 * member's tag. Tag 1 gets the full row: a member badge, the formatted sign-up time, an avatar, a
 * call button when a mobile number exists, and a tap that opens that user's home page. Any other
 * tag gets only the compact row with a name and a gender icon. The caller's list is read directly
 * in getCount and getView, so the caller changes it and then notifies the adapter.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.view.NumberUtils;
import com.galtetra.httplib.models.obj.club.RespClubActivityMember;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * desc:会员报名列表
 */
public class SignMemberAdapter extends BaseAdapter {
	private ArrayList<RespClubActivityMember> list;
	private boolean        isManage;
	private Context        context;

	public SignMemberAdapter(Context context, ArrayList<RespClubActivityMember> list, boolean isManage) {
		this.list = list;
		this.isManage = isManage;
		this.context = context;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(context, R.layout.sign_member_adapter, null);
		}
		// Final because the click listeners below capture this row's member.
		final RespClubActivityMember respSignUpInfo = list.get(position);
		TextView tvUserName = ViewFindUtils.hold(convertView, R.id.tv_user_name);
		ImageView imgGender = ViewFindUtils.hold(convertView, R.id.img_gender);
		ImageView imgAvatar = ViewFindUtils.hold(convertView, R.id.img_avatar);
		ImageView imgCall = ViewFindUtils.find(convertView, R.id.img_call);
		View imgCallLine = ViewFindUtils.find(convertView, R.id.img_call_line);

		RelativeLayout layoutMain = ViewFindUtils.find(convertView, R.id.layout_main);
		TextView tvMember = ViewFindUtils.find(convertView, R.id.tv_member);
		TextView tvSignTime = ViewFindUtils.find(convertView, R.id.tv_sign_time);

		RelativeLayout layoutReplace = ViewFindUtils.find(convertView, R.id.layout_replace);
		TextView tvReplaceName = ViewFindUtils.hold(convertView, R.id.tv_replace_name);
		ImageView imgReplaceGender = ViewFindUtils.hold(convertView, R.id.img_replace_gender);

		// Both layouts sit inside the same inflated view, and a recycled row may have shown the
		// other kind, so each branch sets the visibility of both containers.
		if (respSignUpInfo.getTag() == 1) {
			layoutMain.setVisibility(View.VISIBLE);
			layoutReplace.setVisibility(View.GONE);
			if (respSignUpInfo.getIsMember() == 1) {
				tvMember.setVisibility(View.VISIBLE);
			} else {
				tvMember.setVisibility(View.GONE);
			}
			// The sign-up time is read as epoch milliseconds; the Chinese label is kept as literal
			// text and followed by month.day hour:minute, giving for example the label and then
			// "03.07 18:30".
			tvSignTime.setText(new SimpleDateFormat("报名时间: MM.dd HH:mm").format(new Date(respSignUpInfo.getSignUpTime())));
			// A null or empty mobile number hides both the call icon and its divider. Otherwise
			// the listener is set again on every bind so that it dials this row's number and not
			// one from a recycled row.
			if (!TextUtils.isEmpty(respSignUpInfo.getMobile())) {
				imgCall.setVisibility(View.VISIBLE);
				imgCallLine.setVisibility(View.VISIBLE);
				imgCall.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NBSEventTraceEngine.onClickEventEnter(v, this);
						NumberUtils.makePhoneCall(context, respSignUpInfo.getMobile());
						NBSEventTraceEngine.onClickEventExit();
					}
				});
			} else {
				imgCall.setVisibility(View.GONE);
				imgCallLine.setVisibility(View.GONE);
			}
			// The avatar is requested as a 90 by 90 circle, with the default round avatar as the
			// fallback image.
			ImageUtils.loadCircleImage(context, 90, 90, respSignUpInfo.getIcon(), com.galtetra.larkutillib.Constants.IMG_DEFAULT_ROUND_AVATAR, imgAvatar);

			// A non-empty remark is shown in place of the member's own name.
			if (!TextUtils.isEmpty(respSignUpInfo.getRemark())) {
				tvUserName.setText(respSignUpInfo.getRemark());
			} else {
				tvUserName.setText(respSignUpInfo.getName());
			}
			// Only gender 1 gets the male icon; every other value, unknown included, gets the
			// female icon.
			if (respSignUpInfo.getGender() == 1) {
				imgGender.setImageResource(R.mipmap.list_icon_male);
			} else {
				imgGender.setImageResource(R.mipmap.list_icon_female);
			}

			// Rebound on every bind so a recycled row opens the current member's home page.
			ViewFindUtils.find(convertView, R.id.parent).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NBSEventTraceEngine.onClickEventEnter(v, this);
					AppEntry.enterUserhomeActivity(context, respSignUpInfo.getUid());
					NBSEventTraceEngine.onClickEventExit();
				}
			});
		} else {
			layoutMain.setVisibility(View.GONE);
			layoutReplace.setVisibility(View.VISIBLE);

			// The compact row always shows the plain name and ignores any remark.
			tvReplaceName.setText(respSignUpInfo.getName());
			if (respSignUpInfo.getGender() == 1) {
				imgReplaceGender.setImageResource(R.mipmap.list_icon_male);
			} else {
				imgReplaceGender.setImageResource(R.mipmap.list_icon_female);
			}
		}

		return convertView;
	}
}
