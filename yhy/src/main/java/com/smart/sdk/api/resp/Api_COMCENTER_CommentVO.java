/*
 * Holds one comment with its author and reply target, text, creation time and a nested list of
 * sub-comment records. Deserialize reads the scalars with optLong and passes the two user objects
 * to the user record's deserialize. It fills subList from the array, skipping non-object or empty
 * elements. serialize writes the nested objects and the list through their own serialize methods
 * and leaves out any that are null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_CommentVO {
	public long id;
	public long replyToUserId;
	public Api_COMCENTER_UserInfo createUserInfo;// 发评人信息
	public Api_COMCENTER_UserInfo replyToUserInfo;// 被回复人信息
	public String textContent;// 内容
	public long gmtCreated;// 评论时间
	public long firstId;
	public List<Api_COMCENTER_CommentInfo> subList;// 二级评论

	public static Api_COMCENTER_CommentVO deserialize(String jsonStr) throws JSONException {
		if (null != jsonStr && !jsonStr.isEmpty()) {
			JSONObject json = new JSONObject(jsonStr);
			return deserialize(json);
		}
		return null;
	}

	public static Api_COMCENTER_CommentVO deserialize(JSONObject json) throws JSONException {
		// Null, JSON null or an empty object returns null instead of a model with default fields.
		if (null == json || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_COMCENTER_CommentVO model = new Api_COMCENTER_CommentVO();
		model.id = json.optLong("id");
		model.replyToUserId = json.optLong("replyToUserId");
		// optJSONObject gives null when the key is missing or is not an object, and that null is
		// passed straight to the user record's deserialize.
		model.createUserInfo = Api_COMCENTER_UserInfo.deserialize(json.optJSONObject("createUserInfo"));
		model.replyToUserInfo = Api_COMCENTER_UserInfo.deserialize(json.optJSONObject("replyToUserInfo"));
		// The guard keeps textContent null when the key is absent or JSON null.
		if (!json.isNull("textContent")) {
			model.textContent = json.optString("textContent", null);
		}
		model.gmtCreated = json.optLong("gmtCreated");
		// firstId and replyToUserId are 0 when absent, and serialize always writes them.
		model.firstId = json.optLong("firstId");
		JSONArray subList = json.optJSONArray("subList");
		if (subList != null) {
			int arrayLen = subList.length();
			model.subList = new ArrayList<Api_COMCENTER_CommentInfo>(arrayLen);
			for (int i = 0; i < arrayLen; ++i) {
				JSONObject itemJo = subList.optJSONObject(i);
				if (null == itemJo || itemJo == JSONObject.NULL || itemJo.length() <= 0) {
					continue;
				}
				model.subList.add(Api_COMCENTER_CommentInfo.deserialize(itemJo));
			}
		}

		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("id", id);
		json.put("replyToUserId", replyToUserId);
		// Nested users are written as JSON objects from their own serialize, not as strings.
		if (createUserInfo != null) {
			json.put("createUserInfo", createUserInfo.serialize());
		}
		if (replyToUserInfo != null) {
			json.put("replyToUserInfo", replyToUserInfo.serialize());
		}
		if (textContent != null) {
			json.put("textContent", textContent);
		}
		json.put("gmtCreated", gmtCreated);
		json.put("firstId", firstId);
		JSONArray subList;
		if (this.subList != null) {
			subList = new JSONArray();
			// Null sub-comment entries are dropped, so the written array can be shorter than
			// subList.
			for (Api_COMCENTER_CommentInfo item : this.subList) {
				if (null == item) {
					continue;
				}
				subList.put(item.serialize());
			}
			json.put("subList", subList);
		}

		return json;
	}
}
