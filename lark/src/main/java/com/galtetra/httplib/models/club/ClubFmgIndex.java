/*
 * Stores one RespClubFmgIndex in data. The accessors pass the reference straight through, null
 * included.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespClubFmgIndex;

public class ClubFmgIndex extends BaseModel {
	private RespClubFmgIndex data; 

	public RespClubFmgIndex getData() {
		return data;
	}

	public void setData(RespClubFmgIndex data) {
		this.data = data;
	}

}
