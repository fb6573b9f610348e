/*
 * Response holder whose data field carries a single club medal rule object next to the fields
 * inherited from BaseModel.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespClubMedalRule;

public class MedalRule extends BaseModel {

	private RespClubMedalRule data;

	public RespClubMedalRule getData() {
		return data;
	}

	public void setData(RespClubMedalRule data) {
		this.data = data;
	}

}
