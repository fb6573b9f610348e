/*
 * Converts a booth between JSON and public fields, including a nested list of
 * Api_RESOURCECENTER_Showcase entries that are parsed and written through that type. String fields
 * and the list are optional and output only when non-null. The int and boolean fields are always
 * read and written, defaulting to 0 or false. Api_RESOURCECENTER_Booth_ArrayResp builds its list
 * from these.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_Booth {
	public String code;
	public String name;
	public String desc;
	public List<Api_RESOURCECENTER_Showcase> showcases;
	public int pageNo;
	public boolean hasNext;
	public int appVersionCode;
	public String title;
	public String subTitle;
	/**
	 * deserialize json string to {@code Api_RESOURCECENTER_Booth}
	 * @throws JSONException
	 */
	public static Api_RESOURCECENTER_Booth deserialize(String json) throws JSONException {
		if (null == json || json.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	/**
	 * deserialize json object to {@code Api_RESOURCECENTER_Booth}
	 * @throws JSONException
	 */
	public static Api_RESOURCECENTER_Booth deserialize(JSONObject json) throws JSONException {
		// Empty objects return null, so a booth with no keys never produces an instance.
		if (null == json || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_RESOURCECENTER_Booth res = new Api_RESOURCECENTER_Booth();
		if (!json.isNull("code")) {
			res.code = json.optString("code", null);
		}
		if (!json.isNull("name")) {
			res.name = json.optString("name", null);
		}
		if (!json.isNull("desc")) {
			res.desc = json.optString("desc", null);
		}
		JSONArray showcasesJsonArray = json.optJSONArray("showcases");
		if (null != showcasesJsonArray) {
			int showcasesLength = showcasesJsonArray.length();
			res.showcases = new ArrayList<Api_RESOURCECENTER_Showcase>(showcasesLength);
			for (int showcasesIndex = 0; showcasesIndex < showcasesLength; ++showcasesIndex) {
				JSONObject item = showcasesJsonArray.optJSONObject(showcasesIndex);
				// Non-object, null and empty elements are dropped, so the showcases list can be
				// shorter than the JSON array and its indexes need not line up.
				if (null != item && item != JSONObject.NULL && item.length() > 0){
					res.showcases.add(Api_RESOURCECENTER_Showcase.deserialize(item));
				}
			}
		}
		// A missing pageNo reads as 0, and a missing or non-boolean hasNext reads as false. A
		// string "true" still gives true.
		res.pageNo = json.optInt("pageNo");
		res.hasNext = json.optBoolean("hasNext");
		res.appVersionCode = json.optInt("appVersionCode");
		if (!json.isNull("title")) {
			res.title = json.optString("title", null);
		}
		if (!json.isNull("subTitle")) {
			res.subTitle = json.optString("subTitle", null);
		}
		return res;
	}

	/**
	 * serialize {@code Api_RESOURCECENTER_Booth} object to JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (null != this.code) {
			json.put("code", this.code);
		}
		if (null != this.name) {
			json.put("name", this.name);
		}
		if (null != this.desc) {
			json.put("desc", this.desc);
		}
		if (null != this.showcases) {
			JSONArray showcasesJsonArray = new JSONArray();
			for (Api_RESOURCECENTER_Showcase showcasesItem : this.showcases) {
				if (null != showcasesItem) {
					showcasesJsonArray.put(showcasesItem.serialize());
				}
			}
			json.put("showcases", showcasesJsonArray);
		}
		json.put("pageNo", this.pageNo);
		// The paging and version fields are put unconditionally, so the output always carries them
		// even when the source JSON lacked them.
		json.put("hasNext", this.hasNext);
		json.put("appVersionCode", this.appVersionCode);
		if (null != this.title) {
			json.put("title", this.title);
		}
		if (null != this.subTitle) {
			json.put("subTitle", this.subTitle);
		}
		return json;
	}
}
