/*
 * Response holder for one order, where data is a single RespMyOrderActivity, the same type that
 * MyActivity pages through.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespMyOrderActivity;

public class OrderDetail extends BaseModel{
	private RespMyOrderActivity data;

	public RespMyOrderActivity getData() {
		return data;
	}

	public void setData(RespMyOrderActivity data) {
		this.data = data;
	}
}
