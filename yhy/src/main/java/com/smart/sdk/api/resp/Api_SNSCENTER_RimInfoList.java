/*
 * Holds one page of active-page entries with its page number and a flag for whether a next page
 * exists, and converts it to and from JSON. The string deserialize parses the text and delegates
 * to the JSONObject deserialize. serialize writes the same three keys back, and writes the list
 * only when it is non-null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class  Api_SNSCENTER_RimInfoList {
	
	public List<Api_SNSCENTER_SnsActivePageInfo> snsActivePageInfoList;
	
	public int pageNo;
	
	public boolean hasNext;
	
	
	
	public static Api_SNSCENTER_RimInfoList deserialize(String jsonString) throws JSONException {
		Api_SNSCENTER_RimInfoList model = null;
		if (jsonString != null && !jsonString.isEmpty()) {
			JSONObject jsonObject = new JSONObject(jsonString);
			model = deserialize(jsonObject);
		}
		return model;
	}
	
	public static Api_SNSCENTER_RimInfoList deserialize(JSONObject jsonObject) throws JSONException {
		Api_SNSCENTER_RimInfoList model = null;
		// An empty object yields null, not a model; otherwise a missing pageNo reads as 0 and a
		// missing hasNext as false.
		if (jsonObject != null && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
			model = new Api_SNSCENTER_RimInfoList();
			JSONArray jsonArray1 = jsonObject.optJSONArray("snsActivePageInfoList");
			if (jsonArray1 != null) {
				int len1 = jsonArray1.length();
				model.snsActivePageInfoList = new ArrayList<Api_SNSCENTER_SnsActivePageInfo>(len1);
				for (int i1 = 0; i1 < len1; ++i1) {
					JSONObject jsonObject1 = jsonArray1.optJSONObject(i1);
					// Entries that are not objects, or are empty objects, are skipped, so the list
					// can be shorter than the JSON array.
					if (jsonObject1 != null && jsonObject1 != JSONObject.NULL && jsonObject1.length() > 0) {
						model.snsActivePageInfoList.add(Api_SNSCENTER_SnsActivePageInfo.deserialize(jsonObject1));
					}
				}
			}
			
			model.pageNo = jsonObject.optInt("pageNo");
			
			model.hasNext = jsonObject.optBoolean("hasNext");
			
		}
		return model;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		if (this.snsActivePageInfoList != null) {
			JSONArray jsonArray = new JSONArray();
			for (Api_SNSCENTER_SnsActivePageInfo objItem : this.snsActivePageInfoList) {
				// Null list items are dropped rather than written.
				if (objItem != null) {
					jsonArray.put(objItem.serialize());
				}
			}
			jsonObject.put("snsActivePageInfoList", jsonArray);
		}
		jsonObject.put("pageNo", this.pageNo);
		jsonObject.put("hasNext", this.hasNext);
		return jsonObject;
	}
}
