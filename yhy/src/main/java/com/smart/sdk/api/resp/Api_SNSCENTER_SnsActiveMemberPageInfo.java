/*
 * Wraps one page of active-member entries with its page number and a has-next flag for JSON
 * transfer. deserialize(String) parses the text and forwards it to deserialize(JSONObject), which
 * builds each member through the member type's own deserialize. serialize reverses this by asking
 * each member to serialize itself.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class  Api_SNSCENTER_SnsActiveMemberPageInfo {
	
	public List<Api_SNSCENTER_ActiveMemberInfo> activeMemberList;
	
	public int pageNo;
	
	public boolean hasNext;
	
	
	
	public static Api_SNSCENTER_SnsActiveMemberPageInfo deserialize(String jsonString) throws JSONException {
		Api_SNSCENTER_SnsActiveMemberPageInfo model = null;
		// Null or empty text gives null; text that is not a JSON object throws JSONException.
		if (jsonString != null && !jsonString.isEmpty()) {
			JSONObject jsonObject = new JSONObject(jsonString);
			model = deserialize(jsonObject);
		}
		return model;
	}
	
	public static Api_SNSCENTER_SnsActiveMemberPageInfo deserialize(JSONObject jsonObject) throws JSONException {
		Api_SNSCENTER_SnsActiveMemberPageInfo model = null;
		// {} gives null. A missing activeMemberList leaves the field null, while an empty array
		// gives an empty list.
		if (jsonObject != null && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
			model = new Api_SNSCENTER_SnsActiveMemberPageInfo();
			JSONArray jsonArray1 = jsonObject.optJSONArray("activeMemberList");
			if (jsonArray1 != null) {
				int len1 = jsonArray1.length();
				model.activeMemberList = new ArrayList<Api_SNSCENTER_ActiveMemberInfo>(len1);
				for (int i1 = 0; i1 < len1; ++i1) {
					JSONObject jsonObject1 = jsonArray1.optJSONObject(i1);
					// Skips non-object and empty-object slots, so list positions need not match
					// array positions.
					if (jsonObject1 != null && jsonObject1 != JSONObject.NULL && jsonObject1.length() > 0) {
						model.activeMemberList.add(Api_SNSCENTER_ActiveMemberInfo.deserialize(jsonObject1));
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
		if (this.activeMemberList != null) {
			JSONArray jsonArray = new JSONArray();
			for (Api_SNSCENTER_ActiveMemberInfo objItem : this.activeMemberList) {
				if (objItem != null) {
					jsonArray.put(objItem.serialize());
				}
			}
			jsonObject.put("activeMemberList", jsonArray);
		}
		// pageNo and hasNext are always written, as 0 and false when unset.
		jsonObject.put("pageNo", this.pageNo);
		jsonObject.put("hasNext", this.hasNext);
		return jsonObject;
	}
}
