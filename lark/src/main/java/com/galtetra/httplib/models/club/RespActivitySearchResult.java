/*
 * Search result holder pairing a full list of the user's own activities with a separate Page of
 * search hits.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.club.RespActivitySearch;

import java.io.Serializable;
import java.util.ArrayList;

public class RespActivitySearchResult implements Serializable {
	private ArrayList<RespActivitySearch> myAllActivitys;

	private Page<RespActivitySearch> pageObj;

	/**
	 * The accessor names spell Activities while the field is myAllActivitys, so serializers that
	 * bind by field name see the field's spelling.
	 */
	public ArrayList<RespActivitySearch> getMyAllActivities() {
		return myAllActivitys;
	}

	public void setMyAllActivities(ArrayList<RespActivitySearch> myAllActivitys) {
		this.myAllActivitys = myAllActivitys;
	}

	public Page<RespActivitySearch> getPageObj() {
		return pageObj;
	}

	public void setPageObj(Page<RespActivitySearch> pageObj) {
		this.pageObj = pageObj;
	}

}
