/*
 * Response holder whose data field carries the list of club medals alongside the fields BaseModel
 * adds; getData returns the stored list itself.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespClubMedal;

import java.util.ArrayList;

public class MedalList extends BaseModel {

	private ArrayList<RespClubMedal> data;

	public ArrayList<RespClubMedal> getData() {
		return data;
	}

	public void setData(ArrayList<RespClubMedal> data) {
		this.data = data;
	}

}
