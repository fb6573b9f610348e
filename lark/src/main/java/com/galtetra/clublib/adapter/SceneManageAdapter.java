/*
 * Backs an expandable attendance list in which each group row is a sign-up entry and its children
 * are that entry's replacement members. Each row shows a leave box and a sign box driven by the
 * entry's manage type: 0 and 3 show both unchecked, 1 hides both and shows a not-arrived label, 2
 * checks leave, and 4 checks sign. A group click builds a new copy of the entry and its children
 * with the new type, swaps the copy into the shared list, redraws, and fires the onChoose
 * callback. A child click changes only that child object in place before firing the callback.
 */
package com.galtetra.clublib.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.httplib.models.obj.club.RespSignUpInfo;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class SceneManageAdapter extends BaseExpandableListAdapter {
	Activity context;
	/**
	 * Shared list backing both groups and children; group clicks replace its entries by position,
	 * so callers holding the same list see the updated copies.
	 */
	private ArrayList<RespSignUpInfo> parentList;
	/**
	 * Invoked after every leave or sign change, in both group and child rows, so the owner can
	 * recount or resubmit.
	 */
	private onChoose onChoose;

	public SceneManageAdapter(Activity context, ArrayList<RespSignUpInfo> parentList, onChoose onChoose) {
		this.context = context;
		this.parentList = parentList;
		this.onChoose = onChoose;
	}

	@Override
	public int getGroupCount() {
		return parentList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A negative position or a null replacement list yields zero children, so entries without
		// replacements expand to nothing.
		return groupPosition >= 0 && parentList.get(groupPosition).getReplaceMemberInfo() != null ? parentList.get(
				groupPosition).getReplaceMemberInfo().size() : 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return parentList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Only called for positions the count above allowed, so the replacement list is non-null
		// here.
		return parentList.get(groupPosition).getReplaceMemberInfo().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, and stable ids are declared even though clicks replace list
		// entries in place.
		return true;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated with no parent, so any layout params on the row's root in the XML are not
			// applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.member_list_parent, null);
		}
		// 得到ParentGroup对象
		final RespSignUpInfo signUpItem = (RespSignUpInfo) getGroup(groupPosition);
		//请假
		final CheckBox cbLeave = ViewFindUtils.find(convertView, R.id.checkbox_leave);
		//签到
		final CheckBox cbSign = ViewFindUtils.find(convertView, R.id.checkbox_sign);
		//姓名
		TextView tvName = ViewFindUtils.find(convertView, R.id.tv_name);
		//线上还是线下
		TextView tvFee = ViewFindUtils.find(convertView, R.id.tv_fee);
		//性别
		TextView tvSex = ViewFindUtils.find(convertView, R.id.tv_sex);
		//替人
		TextView tvReplace = ViewFindUtils.find(convertView, R.id.tv_replace);
		//头像
		CircleImageView imgAvatar = ViewFindUtils.find(convertView, R.id.img_avatar);
		//未到
		TextView tvNotReach = ViewFindUtils.find(convertView, R.id.tv_not_reach);
		// A non-empty remark name takes precedence over the account name.
		if (!TextUtils.isEmpty(signUpItem.getRemarkname())) {
			tvName.setText(signUpItem.getRemarkname());
		} else {
			tvName.setText(signUpItem.getName());
		}
		// Pay channel 0 is shown as online, 1 as offline and 2 as refunded; any other value leaves
		// the label unchanged.
		switch (signUpItem.getPayChannel()) {
		case 0:
			tvFee.setText("线上");
			break;
		case 1:
			tvFee.setText("线下");
			break;
		case 2:
			tvFee.setText("退款");
			break;
		}
		switch (signUpItem.getGender()) {
		case 1:
			tvSex.setText("男");
			break;
		case 2:
			tvSex.setText("女");
			break;
		}
		switch (signUpItem.getSignUpType()) {
		case 0:
			tvReplace.setVisibility(View.GONE);
			imgAvatar.setVisibility(View.VISIBLE);
			// A null avatar becomes an empty string so contains() cannot throw. Only addresses
			// containing "galtetra" get the "!avatarplus" suffix.
			String avatar = "";
			if (signUpItem.getAvatar() != null)
				avatar = signUpItem.getAvatar();
			Glide.with(context)
					.load(avatar + (avatar.contains("galtetra") ? "!avatarplus" : ""))
					.dontAnimate()
					.centerCrop()
					.placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
					.into(imgAvatar);
			break;
		case 1:
			tvReplace.setVisibility(View.VISIBLE);
			imgAvatar.setVisibility(View.GONE);
			break;
		}
		// Every branch sets the checked state explicitly because recycled views keep their old
		// check state. A type outside 0–4 leaves the row as it was last drawn.
		if (signUpItem.getManageType() == 0) {
			cbLeave.setVisibility(View.VISIBLE);
			cbSign.setVisibility(View.VISIBLE);
			tvNotReach.setVisibility(View.GONE);
			cbLeave.setChecked(false);
			cbSign.setChecked(false);
		} else if (signUpItem.getManageType() == 1) {
			cbLeave.setVisibility(View.GONE);
			cbSign.setVisibility(View.GONE);
			tvNotReach.setVisibility(View.VISIBLE);
			cbLeave.setChecked(false);
			cbSign.setChecked(false);
		} else if (signUpItem.getManageType() == 2) {
			cbLeave.setVisibility(View.VISIBLE);
			cbSign.setVisibility(View.VISIBLE);
			tvNotReach.setVisibility(View.GONE);
			cbLeave.setChecked(true);
			cbSign.setChecked(false);
		} else if (signUpItem.getManageType() == 3) {
			cbLeave.setVisibility(View.VISIBLE);
			cbSign.setVisibility(View.VISIBLE);
			tvNotReach.setVisibility(View.GONE);
			cbLeave.setChecked(false);
			cbSign.setChecked(false);
		} else if (signUpItem.getManageType() == 4) {
			cbLeave.setVisibility(View.VISIBLE);
			cbSign.setVisibility(View.VISIBLE);
			tvNotReach.setVisibility(View.GONE);
			cbLeave.setChecked(false);
			cbSign.setChecked(true);
		}
		cbLeave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// The entry is copied rather than edited, and the copy replaces the original at
				// this position before the redraw. The order id is copied again only when it is
				// non-zero.
				RespSignUpInfo respSignUpInfo = new RespSignUpInfo(signUpItem);
				if (signUpItem.getOrderId() != 0) {
					respSignUpInfo.setOrderId(signUpItem.getOrderId());
				}
				// isChecked already reflects the state after the click. Checking leave clears a
				// checked sign box, which keeps the two boxes mutually exclusive.
				if (cbLeave.isChecked()) {
					if (cbSign.isChecked()) {
						cbSign.toggle();
					}


					respSignUpInfo.setManageType(2);
					// Children are rewritten only when replacement members exist, so an empty or
					// null list is left as it is.
					if (signUpItem.getReplaceMemberInfo() != null && signUpItem.getReplaceMemberInfo().size() != 0) {
						respSignUpInfo.setReplaceMemberInfo(getParentList(parentList, groupPosition, 2));
					}
				} else {
					respSignUpInfo.setManageType(3);
					if (signUpItem.getReplaceMemberInfo() != null && signUpItem.getReplaceMemberInfo().size() != 0) {
						respSignUpInfo.setReplaceMemberInfo(getParentList(parentList, groupPosition, 3));
					}
				}
				// Replace, then notifyDataSetChanged, then the callback, so the callback sees the
				// updated list and the next draw uses the new type.
				parentList.set(groupPosition, respSignUpInfo);
				notifyDataSetChanged();
				onChoose.onChoose();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		cbSign.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				RespSignUpInfo respSignUpInfo = new RespSignUpInfo(signUpItem);
				if (signUpItem.getOrderId() != 0) {
					respSignUpInfo.setOrderId(signUpItem.getOrderId());
				}

				if (cbSign.isChecked()) {
					// Checking sign clears leave and marks every child as signed (4). Unchecking
					// sets the entry to 3 but reuses the current child list unchanged.
					if (cbLeave.isChecked()) {
						cbLeave.toggle();
					}
					respSignUpInfo.setManageType(4);
					respSignUpInfo.setReplaceMemberInfo(getParentList(parentList, groupPosition, 4));
				} else {
					respSignUpInfo.setManageType(3);
					respSignUpInfo.setReplaceMemberInfo(signUpItem.getReplaceMemberInfo());
				}
				parentList.set(groupPosition, respSignUpInfo);
				notifyDataSetChanged();
				onChoose.onChoose();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		return convertView;
	}

	/**
	 * Returns new copies of the children at this group with types derived from the group's new
	 * type. For 2 or 4 every child takes that type. For 3, a child on leave (2) becomes 3, and
	 * every other child also becomes 3. For example, children [2, 4] under type 3 become [3, 3]. A
	 * null child list gives an empty list.
	 */
	private ArrayList<RespSignUpInfo> getParentList(ArrayList<RespSignUpInfo> parentList, int groupPosition1, int manageType) {
		ArrayList<RespSignUpInfo> list = new ArrayList<>();
		if (parentList.get(groupPosition1).getReplaceMemberInfo() != null) {
			for (RespSignUpInfo respSignUpInfo1 : parentList.get(groupPosition1).getReplaceMemberInfo()) {
				RespSignUpInfo respSignUpInfo = new RespSignUpInfo(respSignUpInfo1);
				if (respSignUpInfo1.getOrderId() != 0) {
					respSignUpInfo.setOrderId(respSignUpInfo1.getOrderId());
				}
				if (manageType == 2 || manageType == 4) {
					respSignUpInfo.setManageType(manageType);
				} else if (respSignUpInfo1.getManageType() == 2) {
					respSignUpInfo.setManageType(3);
				} else {
					respSignUpInfo.setManageType(manageType);
				}
				list.add(respSignUpInfo);
			}
		}
		return list;
	}


	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
	                         ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.member_list_child, null);
		}
		// Child clicks edit this object in place and do not call notifyDataSetChanged; the
		// checkbox already shows the new state.
		final RespSignUpInfo signUpItem = (RespSignUpInfo) getChild(groupPosition, childPosition);
		final CheckBox cbSign = ViewFindUtils.find(convertView, R.id.checkbox_sign);
		//姓名
		TextView tvName = ViewFindUtils.find(convertView, R.id.tv_name);
		//线上还是线下
		TextView tvFee = ViewFindUtils.find(convertView, R.id.tv_fee);
		//性别
		TextView tvSex = ViewFindUtils.find(convertView, R.id.tv_sex);
		//替人
		TextView tvReplace = ViewFindUtils.find(convertView, R.id.tv_replace);
		//头像
		CircleImageView imgAvatar = ViewFindUtils.find(convertView, R.id.img_avatar);
		//未到
		TextView tvNotReach = ViewFindUtils.find(convertView, R.id.tv_not_reach);
		if (!TextUtils.isEmpty(signUpItem.getRemarkname())) {
			tvName.setText(signUpItem.getRemarkname());
		} else {
			tvName.setText(signUpItem.getName());
		}
		switch (signUpItem.getPayChannel()) {
		case 0:
			tvFee.setText("线上");
			break;
		case 1:
			tvFee.setText("线下");
			break;
		case 2:
			tvFee.setText("退款");
			break;
		}
		switch (signUpItem.getGender()) {
		case 1:
			tvSex.setText("男");
			break;
		case 2:
			tvSex.setText("女");
			break;
		}
		switch (signUpItem.getSignUpType()) {
		case 0:
			tvReplace.setVisibility(View.GONE);
			imgAvatar.setVisibility(View.VISIBLE);
			String avatar = "";
			if (signUpItem.getAvatar() != null)
				avatar = signUpItem.getAvatar();
			Glide.with(context)
					.load(avatar + (avatar.contains("galtetra") ? "!avatarplus" : ""))
					.dontAnimate()
					.centerCrop()
					.placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
					.into(imgAvatar);
			break;
		case 1:
			tvReplace.setVisibility(View.VISIBLE);
			imgAvatar.setVisibility(View.GONE);
			break;
		}
		// This listener is set first so that the type 2 branch below can replace it with a
		// blocking one.
		cbSign.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				if (cbSign.isChecked()) {
					// Only 4 (signed) or 3 (not signed) is written, whatever the type was before.
					signUpItem.setManageType(4);
				} else {
					signUpItem.setManageType(3);
				}
				onChoose.onChoose();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		if (signUpItem.getManageType() == 0) {
			cbSign.setVisibility(View.VISIBLE);
			tvNotReach.setVisibility(View.GONE);
			cbSign.setChecked(false);
			// In every type except 2 the checkbox takes its pressed and focused drawing state from
			// the row.
			cbSign.setDuplicateParentStateEnabled(true);
		} else if (signUpItem.getManageType() == 1) {
			cbSign.setVisibility(View.GONE);
			tvNotReach.setVisibility(View.VISIBLE);
			cbSign.setChecked(false);
			cbSign.setDuplicateParentStateEnabled(true);
		} else if (signUpItem.getManageType() == 2) {
			cbSign.setVisibility(View.VISIBLE);
			tvNotReach.setVisibility(View.GONE);
			cbSign.setChecked(false);
			cbSign.setDuplicateParentStateEnabled(false);
			// When the child's type is 2, set from a group on leave, clicks undo the check and
			// show a toast saying the main entrant is on leave, so the child cannot sign in.
			cbSign.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NBSEventTraceEngine.onClickEventEnter(v, this);
					cbSign.setChecked(false);
					ToastUtils.show(context, "主信息人已请假");
					NBSEventTraceEngine.onClickEventExit();
				}
			});
		} else if (signUpItem.getManageType() == 3) {
			cbSign.setVisibility(View.VISIBLE);
			tvNotReach.setVisibility(View.GONE);
			cbSign.setChecked(false);
			cbSign.setDuplicateParentStateEnabled(true);
		} else if (signUpItem.getManageType() == 4) {
			cbSign.setVisibility(View.VISIBLE);
			tvNotReach.setVisibility(View.GONE);
			cbSign.setChecked(true);
			cbSign.setDuplicateParentStateEnabled(true);
		}
		return convertView;
	}

	@Override
	public void onGroupCollapsed(int groupPosition) {
		super.onGroupCollapsed(groupPosition);
	}

	@Override
	public void onGroupExpanded(int groupPosition) {
		super.onGroupExpanded(groupPosition);
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children report as selectable so the list delivers child click events.
		return true;
	}

	public interface onChoose {
		void onChoose();
	}
}
