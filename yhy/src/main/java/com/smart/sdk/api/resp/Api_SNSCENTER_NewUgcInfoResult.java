/*
 * Converts one UGC post between org.json and a bean: author through Api_SNSCENTER_UserInfo,
 * location through Api_SNSCENTER_POIInfo, text, picture list and counters. deserialize(JSONObject)
 * hands nested objects to their own deserialize methods and copies picList element by element.
 * serialize reverses this and calls a nested serialize only when that nested bean is non-null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_NewUgcInfoResult {
	public long id;
	public Api_SNSCENTER_UserInfo userInfo;
	public Api_SNSCENTER_POIInfo poiInfo;
	public long publishDate;
	public String textContent;
	public List<String> picList;
	public int type;
	public int commentNum;
	public int supportNum;
	public String isSupport;
	
	public static Api_SNSCENTER_NewUgcInfoResult deserialize(String jsText) throws JSONException {
		return ( ( jsText != null && !jsText.isEmpty() ) ? deserialize(new JSONObject(jsText)): null );
	}
	
	public static Api_SNSCENTER_NewUgcInfoResult deserialize(JSONObject json) throws JSONException {
		// Null, JSON null or {} give null, so an empty post object yields no bean.
		if(json == null || json == JSONObject.NULL || json.length() <= 0) return null;
		Api_SNSCENTER_NewUgcInfoResult bean = new Api_SNSCENTER_NewUgcInfoResult();
		bean.id = json.optLong("id");
		bean.userInfo = Api_SNSCENTER_UserInfo.deserialize(json.optJSONObject("userInfo"));
		// A missing, non-object or empty poiInfo ends as null, because
		// Api_SNSCENTER_POIInfo.deserialize returns null for null or {}.
		bean.poiInfo = Api_SNSCENTER_POIInfo.deserialize(json.optJSONObject("poiInfo"));
		// Absent publishDate, type and counters read as 0 through optLong and optInt.
		bean.publishDate = json.optLong("publishDate");
		if(!json.isNull("textContent")) bean.textContent = json.optString("textContent", null);
		// An absent picList leaves the field null, while [] gives an empty list.
		JSONArray picList = json.optJSONArray("picList");
		if(picList != null) {
			int size = picList.length();
			bean.picList = new ArrayList<String> (size);
			for(int i = 0; i < size; ++i) {
				// One element is added per pass, so add(i, null) appends at the end; [null, "x"]
				// becomes null, "x" with positions kept.
				if(!picList.isNull(i))
					bean.picList.add(picList.optString(i, null));
				else bean.picList.add(i, null);
			}
		}
		bean.type = json.optInt("type");
		bean.commentNum = json.optInt("commentNum");
		bean.supportNum = json.optInt("supportNum");
		if(!json.isNull("isSupport")) bean.isSupport = json.optString("isSupport", null);
		return bean;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("id", this.id);
		if(this.userInfo != null)
			json.put("userInfo", this.userInfo.serialize());
		// The nested key is written only when the bean exists, so null and absent map onto each
		// other.
		if(this.poiInfo != null)
			json.put("poiInfo", this.poiInfo.serialize());
		json.put("publishDate", this.publishDate);
		if(this.textContent != null) json.put("textContent", this.textContent);
		if(this.picList != null) {
			JSONArray picList = new JSONArray();
			// Each string goes into the array in list order.
			for(String bean : this.picList)
				picList.put(bean);
			json.put("picList", picList);
		}
		json.put("type", this.type);
		json.put("commentNum", this.commentNum);
		json.put("supportNum", this.supportNum);
		if(this.isSupport != null) json.put("isSupport", this.isSupport);
		return json;
	}
}
