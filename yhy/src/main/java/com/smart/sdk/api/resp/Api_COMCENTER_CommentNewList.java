/*
 * Pairs a list of comment view records with a commentNum count. The string form parses the text
 * and delegates to the object form. That form builds voList from the array through the view
 * record's deserialize, and serialize mirrors it while skipping null items.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_CommentNewList {
	public List<Api_COMCENTER_CommentVO> voList;
	public int commentNum;

	public static Api_COMCENTER_CommentNewList deserialize(String jsonStr) throws JSONException {
		if (null != jsonStr && !jsonStr.isEmpty()) {
			JSONObject json = new JSONObject(jsonStr);
			return deserialize(json);
		}
		return null;
	}

	public static Api_COMCENTER_CommentNewList deserialize(JSONObject json) throws JSONException {
		if (null == json || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_COMCENTER_CommentNewList model = new Api_COMCENTER_CommentNewList();
		JSONArray voList = json.optJSONArray("voList");
		// voList stays null when the key is absent or is not an array, and serialize keeps that by
		// leaving the key out.
		if (voList != null) {
			int arrayLen = voList.length();
			model.voList = new ArrayList<Api_COMCENTER_CommentVO>(arrayLen);
			for (int i = 0; i < arrayLen; ++i) {
				JSONObject itemJo = voList.optJSONObject(i);
				// Non-object or {} elements are skipped, so voList can be shorter than the array.
				if (null == itemJo || itemJo == JSONObject.NULL || itemJo.length() <= 0) {
					continue;
				}
				model.voList.add(Api_COMCENTER_CommentVO.deserialize(itemJo));
			}
		}
		// commentNum is independent of voList, so it need not equal its size; a missing count
		// reads as 0.
		model.commentNum = json.optInt("commentNum");

		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		JSONArray voList;
		if (this.voList != null) {
			voList = new JSONArray();
			for (Api_COMCENTER_CommentVO item : this.voList) {
				if (null == item) {
					continue;
				}
				voList.put(item.serialize());
			}
			json.put("voList", voList);
		}
		json.put("commentNum", commentNum);

		return json;
	}
}
