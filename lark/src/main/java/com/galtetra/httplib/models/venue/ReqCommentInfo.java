/*
 * Response model for comments whose data field holds a list of RespPlaceCommentInfo; its parseData
 * override builds nothing from the input.
 */
package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.venue.RespPlaceCommentInfo;

import java.util.List;

/**
 * 評論
 */

public class ReqCommentInfo extends BaseModel {

	private List<RespPlaceCommentInfo> data;

	public List<RespPlaceCommentInfo> getData() {
		return data;
	}

	public void setData(List<RespPlaceCommentInfo> data) {
		this.data = data;
	}

	@Override
	public ModelBase parseData(String jsonData) {
		// Returns null for every input; jsonData is not read.
		return null;
	}

}
