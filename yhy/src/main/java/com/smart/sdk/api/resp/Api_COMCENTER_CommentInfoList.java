/*
 * Represents a page of comments: a page number, a hasNext flag, the comment records and a
 * commentNum count. deserialize reads the scalars and builds the list by passing each non-empty
 * array object to the comment record's deserialize. serialize writes the same keys; it always
 * includes the three scalars and includes the array only when the list is not null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_CommentInfoList {
	public int pageNo;
	public boolean hasNext;
	public List<Api_COMCENTER_CommentInfo> commentInfoList;
	public int commentNum;

	public static Api_COMCENTER_CommentInfoList deserialize(String jsonStr) throws JSONException {
		if (null != jsonStr && !jsonStr.isEmpty()) {
			JSONObject json = new JSONObject(jsonStr);
			return deserialize(json);
		}
		return null;
	}

	public static Api_COMCENTER_CommentInfoList deserialize(JSONObject json) throws JSONException {
		// Null text, JSON null or {} all give null, so the caller must check the result before
		// reading fields.
		if (null == json || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_COMCENTER_CommentInfoList model = new Api_COMCENTER_CommentInfoList();
		model.pageNo = json.optInt("pageNo");
		model.hasNext = json.optBoolean("hasNext");
		JSONArray commentInfoList = json.optJSONArray("commentInfoList");
		if (commentInfoList != null) {
			int arrayLen = commentInfoList.length();
			model.commentInfoList = new ArrayList<Api_COMCENTER_CommentInfo>(arrayLen);
			for (int i = 0; i < arrayLen; ++i) {
				JSONObject itemJo = commentInfoList.optJSONObject(i);
				// Elements that are not objects, or are {}, are skipped without a placeholder, so
				// indexes do not line up with the source array.
				if (null == itemJo || itemJo == JSONObject.NULL || itemJo.length() <= 0) {
					continue;
				}
				model.commentInfoList.add(Api_COMCENTER_CommentInfo.deserialize(itemJo));
			}
		}
		// commentNum is read on its own, so it need not equal the list size; it is 0 when missing.
		model.commentNum = json.optInt("commentNum");

		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("pageNo", pageNo);
		json.put("hasNext", hasNext);
		JSONArray commentInfoList;
		if (this.commentInfoList != null) {
			commentInfoList = new JSONArray();
			for (Api_COMCENTER_CommentInfo item : this.commentInfoList) {
				// Null entries are dropped, so the written array can be shorter than
				// commentInfoList.
				if (null == item) {
					continue;
				}
				commentInfoList.put(item.serialize());
			}
			json.put("commentInfoList", commentInfoList);
		}
		json.put("commentNum", commentNum);

		return json;
	}
}
