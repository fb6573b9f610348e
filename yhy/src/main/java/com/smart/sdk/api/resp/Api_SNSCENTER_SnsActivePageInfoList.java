/*
 * Converts a page of active-page entries, with its page number, has-next flag and one nested club
 * record, between JSON and fields. The object deserialize reads the paging values, rebuilds the
 * list entry by entry through the entry type's deserialize, and passes the clubinfo object to the
 * club type's deserialize. serialize writes the same keys, handing each nested object to its own
 * serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class  Api_SNSCENTER_SnsActivePageInfoList {
	
	public int pageNo;
	
	public boolean hasNext;
	
	public List<Api_SNSCENTER_SnsActivePageInfo> snsActivePageInfoList;
	
	public Api_SNSCENTER_ClubInfo clubinfo;
	
	
	
	public static Api_SNSCENTER_SnsActivePageInfoList deserialize(String jsonString) throws JSONException {
		Api_SNSCENTER_SnsActivePageInfoList model = null;
		if (jsonString != null && !jsonString.isEmpty()) {
			JSONObject jsonObject = new JSONObject(jsonString);
			model = deserialize(jsonObject);
		}
		return model;
	}
	
	public static Api_SNSCENTER_SnsActivePageInfoList deserialize(JSONObject jsonObject) throws JSONException {
		Api_SNSCENTER_SnsActivePageInfoList model = null;
		// Returns null for null, JSON null or an object with no keys.
		if (jsonObject != null && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
			model = new Api_SNSCENTER_SnsActivePageInfoList();
			model.pageNo = jsonObject.optInt("pageNo");
			
			model.hasNext = jsonObject.optBoolean("hasNext");
			
			JSONArray jsonArray2 = jsonObject.optJSONArray("snsActivePageInfoList");
			if (jsonArray2 != null) {
				int len2 = jsonArray2.length();
				model.snsActivePageInfoList = new ArrayList<Api_SNSCENTER_SnsActivePageInfo>(len2);
				for (int i2 = 0; i2 < len2; ++i2) {
					JSONObject jsonObject2 = jsonArray2.optJSONObject(i2);
					// Unusable slots (non-objects or {}) are skipped rather than stored as null.
					if (jsonObject2 != null && jsonObject2 != JSONObject.NULL && jsonObject2.length() > 0) {
						model.snsActivePageInfoList.add(Api_SNSCENTER_SnsActivePageInfo.deserialize(jsonObject2));
					}
				}
			}
			
			// optJSONObject gives null when clubinfo is absent or not an object, and that null is
			// passed on to the club deserialize.
			model.clubinfo = Api_SNSCENTER_ClubInfo.deserialize(jsonObject.optJSONObject("clubinfo"));
		}
		return model;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("pageNo", this.pageNo);
		jsonObject.put("hasNext", this.hasNext);
		if (this.snsActivePageInfoList != null) {
			JSONArray jsonArray = new JSONArray();
			for (Api_SNSCENTER_SnsActivePageInfo objItem : this.snsActivePageInfoList) {
				if (objItem != null) {
					jsonArray.put(objItem.serialize());
				}
			}
			jsonObject.put("snsActivePageInfoList", jsonArray);
		}
		// A null clubinfo is left out instead of being written as JSON null.
		if (this.clubinfo != null) {
			jsonObject.put("clubinfo", this.clubinfo.serialize());
		}
		return jsonObject;
	}
}
