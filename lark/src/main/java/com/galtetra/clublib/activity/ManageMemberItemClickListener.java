/*
 * Removes a tapped member from the current selection. It refreshes the member, role and
 * chosen-list views and updates the confirm label with the remaining count.
 */
package com.galtetra.clublib.activity;

import android.view.View;

import com.galtetra.clublib.adapter.AddTeamAdapter;
import com.galtetra.httplib.models.obj.club.RespClubMember;

class ManageMemberItemClickListener implements AddTeamAdapter.OnItemClick {

	final ClubManageMemberActivity	activity;

	ManageMemberItemClickListener(ClubManageMemberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(RespClubMember member) {
		member.setSelectType(0);
		activity.adapterMember.notifyDataSetChanged();
		activity.adapterRole.notifyDataSetChanged();
		activity.chooseList.remove(member);
		// With three chosen and one removed, the label reads 确定(2). Once none remain, the count is
		// dropped from the label and the chosen list is hidden.
		if (activity.chooseList.size() == 0) {
			activity.setRightStr("确定");
			activity.recyclerView.setVisibility(View.GONE);
		} else {
			activity.setRightStr(String.format("确定(%d)",
					activity.chooseList.size()));
			activity.recyclerView.setVisibility(View.VISIBLE);
		}
		activity.adapter.notifyDataSetChanged();
	}
}
