/*
 * Response model whose data field holds an ArrayList of RespDistrict; it adds only a getter and
 * setter.
 */
package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.RespDistrict;

import java.util.ArrayList;

public class District extends BaseModel {

	private ArrayList<RespDistrict> data;

	public ArrayList<RespDistrict> getData() {
		return data;
	}

	public void setData(ArrayList<RespDistrict> data) {
		this.data = data;
	}
}
