/*
 * Has the same shape as ClubMemberList: an ArrayList of RespClubMember in data, returned by
 * reference and null until set.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespClubMember;

import java.util.ArrayList;

public class ClubMemberSearchList extends BaseModel {
	private ArrayList<RespClubMember> data;

	public ArrayList<RespClubMember> getData() {
		return data;
	}

	public void setData(ArrayList<RespClubMember> data) {
		this.data = data;
	}

}
