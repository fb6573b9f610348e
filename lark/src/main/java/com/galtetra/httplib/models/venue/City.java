/*
 * Cacheable model whose data is an ArrayList of RespCity; it overrides only getKeyValue.
 */
package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.obj.RespCity;

import java.util.ArrayList;

public class City extends ModelBaseCache {

	private ArrayList<RespCity> data;

	public ArrayList<RespCity> getData() {
		return data;
	}

	public void setData(ArrayList<RespCity> data) {
		this.data = data;
	}

	@Override
	public String getKeyValue() {
		// Every City instance returns this one constant as its key.
		return "city";
	}
}
