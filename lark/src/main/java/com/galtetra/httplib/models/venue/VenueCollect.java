/*
 * Response model whose data field holds one page of RespBizPlaceBaseInfo; it adds only a getter
 * and setter.
 */
package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;

public class VenueCollect extends BaseModel{
	private Page<RespBizPlaceBaseInfo> data;

	public Page<RespBizPlaceBaseInfo> getData() {
		return data;
	}

	public void setData(Page<RespBizPlaceBaseInfo> data) {
		this.data = data;
	}
}
