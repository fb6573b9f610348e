/*
 * Response model for comment and like types whose data field holds a list of
 * RespPlaceElementsInfo; its parseData override builds nothing from the input.
 */
package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.venue.RespPlaceElementsInfo;

import java.util.List;

/**
 * 评论/点赞类型类
 */
public class RespCommentType extends BaseModel{
	
	private List<RespPlaceElementsInfo> data;
	
	public List<RespPlaceElementsInfo> getData() {
		return data;
	}
	
	public void setData(List<RespPlaceElementsInfo> data) {
		this.data = data;
	}
	
	@Override
	public ModelBase parseData(String jsonData) {
		// Returns null whatever jsonData holds, so it never parses this model.
		return null;
	}
}
