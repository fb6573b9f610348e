/*
 * Maps a request holding a list of string ids to and from JSON: deserialize copies the typeIds
 * array element by element, and serialize writes the list back as an array.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开卡模板请求Req
 */
public class Api_RESOURCECENTER_AddTemplateCardReq {

	/**
	 * id
	 * 
	 * mode:optional
	 */
	public List<String> typeIds;

	public Api_RESOURCECENTER_AddTemplateCardReq() {
	}

	public static Api_RESOURCECENTER_AddTemplateCardReq deserialize(String apiString) throws JSONException {
		if (apiString == null || apiString.isEmpty()) return null;
		return deserialize(new JSONObject(apiString));
	}

	public static Api_RESOURCECENTER_AddTemplateCardReq deserialize(JSONObject apiObject) throws JSONException {
		if (apiObject == null || apiObject == JSONObject.NULL || apiObject.length() <= 0) return null;
		Api_RESOURCECENTER_AddTemplateCardReq apiObj = new Api_RESOURCECENTER_AddTemplateCardReq();
		 {
			Object tmpData;
			// A missing or non-array typeIds leaves the field null.
			JSONArray tmpJsonArray = apiObject.optJSONArray("typeIds");
			if (tmpJsonArray == null) {
				tmpData = null;
			} else {
				int tmpSize = tmpJsonArray.length();
				List<String> tmpList = new ArrayList<String>(tmpSize);
				for (int tmpIdx = 0; tmpIdx < tmpSize; ++tmpIdx) {
					// Unlike the object lists in this package, null entries are kept at their
					// position rather than skipped, so the list has the same length as the array.
					if (!tmpJsonArray.isNull(tmpIdx)) {
						Object tmpElement;
						tmpElement = tmpJsonArray.optString(tmpIdx, null);
						// Adding at tmpIdx is the same as appending, because each pass adds
						// exactly one element and the index equals the current size.
						tmpList.add(tmpIdx, (String) tmpElement);
					} else {
						tmpList.add(tmpIdx, null);
					}
				}
				tmpData = tmpList;
			}
			apiObj.typeIds = (List<String>) tmpData;
		}

		return apiObj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		if (this.typeIds != null) {
			JSONArray jsonArray = new JSONArray();
			// Every entry, including null, is passed to put; none is skipped.
			for (String tmpObject : this.typeIds) {
				jsonArray.put(tmpObject);
			}
			jsonObject.put("typeIds", jsonArray);
		}

		return jsonObject;
	}
}
