/*
 * Response model whose data field holds a list of RespClubBaseInfo; its parseData override returns
 * nothing built from the input.
 */
package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.venue.RespClubBaseInfo;

import java.util.List;

public class RecommendClub extends BaseModel {

	private List<RespClubBaseInfo> data;

	public List<RespClubBaseInfo> getData() {
		return data;
	}

	public void setData(List<RespClubBaseInfo> data) {
		this.data = data;
	}

	@Override
	public ModelBase parseData(String jsonData) {
		// Returns null whatever jsonData holds; the string is not read.
		return null;
	}

}
