/*
 * Response holder whose data is one page of the user's ordered activities, wrapped in the generic
 * Page type rather than a bare list.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.club.RespMyOrderActivity;

public class MyActivity extends BaseModel {

	private Page<RespMyOrderActivity> data;

	public Page<RespMyOrderActivity> getData() {
		return data;
	}

	public void setData(Page<RespMyOrderActivity> data) {
		this.data = data;
	}

}
