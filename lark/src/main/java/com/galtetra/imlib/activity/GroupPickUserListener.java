/*
 * Drives the strip of picked users on the group picker screen. Tapping a picked user removes it
 * from the strip and clears its group-member flag. It then refreshes the list, hides the strip
 * once it is empty and updates the title. The strip reads each user's uid as id and head as image
 * URL.
 */
package com.galtetra.imlib.activity;

import android.view.View;

import com.hyphenate.easeui.ImUser;
import com.galtetra.commonlib.view.ImageHorizontalShowView;

class GroupPickUserListener implements ImageHorizontalShowView.OnItemLitener<ImUser> {
	private final GroupPickContacts1Activity activity;

	GroupPickUserListener(GroupPickContacts1Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(ImUser user) {
		this.activity.pickUser.remove(user);
		user.setIsGroupMember(0);
		this.activity.adapter.notifyDataSetChanged();
		if (this.activity.pickUser.getPickList().size() == 0) {
			this.activity.pickUser.setVisibility(View.GONE);
		}
		activity.modifyTitleBar();
	}

	@Override
	public String getId(ImUser t) {
		return t.getUid();
	}

	@Override
	public String getImageUrl(ImUser t) {
		return t.getHead();
	}
}
