/*
 * Holds an unpaged ArrayList of RespClubMember. ClubMemberSearchList has the identical shape, and
 * ClubMemberListPage wraps the same type in a Page.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespClubMember;

import java.util.ArrayList;

public class ClubMemberList extends BaseModel {
	private ArrayList<RespClubMember> data;

	public ArrayList<RespClubMember> getData() {
		return data;
	}

	public void setData(ArrayList<RespClubMember> data) {
		this.data = data;
	}
}
