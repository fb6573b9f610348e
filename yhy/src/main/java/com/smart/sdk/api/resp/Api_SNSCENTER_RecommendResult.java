/*
 * Maps one recommended feed item between its JSON form and public fields. The string deserialize
 * parses the text and hands the object to the JSONObject deserialize. That method reads each key
 * with lenient opt getters, so absent numbers become 0 and absent or JSON-null strings stay null.
 * It rebuilds two arrays: picList keeps every slot, while tagInfoList is filled through the tag
 * type's own deserialize and skips unusable entries. serialize writes the fields back, leaving out
 * null strings and null lists but always writing every number.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class  Api_SNSCENTER_RecommendResult {
	
	public long id;
	
	public String title;
	
	public int top;
	
	public List<String> picList;
	
	public List<Api_SNSCENTER_TagInfo> tagInfoList;
	
	public String source;
	
	public int canComment;
	
	public int commentNum;
	
	public int recommendType;
	
	public long publishDate;
	
	public long ugcId;
	
	public long authorId;
	
	public long videoId;
	
	public String videoUrl;
	
	public String videoPicUrl;
	
	public String liveScreenType;
	
	public int type;
	
	public int viewCount;
	
	public String authorName;
	
	
	
	/**
	 * Returns null for a null or empty string; malformed text raises JSONException from the
	 * JSONObject constructor.
	 */
	public static Api_SNSCENTER_RecommendResult deserialize(String jsonString) throws JSONException {
		Api_SNSCENTER_RecommendResult model = null;
		if (jsonString != null && !jsonString.isEmpty()) {
			JSONObject jsonObject = new JSONObject(jsonString);
			model = deserialize(jsonObject);
		}
		return model;
	}
	
	public static Api_SNSCENTER_RecommendResult deserialize(JSONObject jsonObject) throws JSONException {
		Api_SNSCENTER_RecommendResult model = null;
		// An object with no keys, such as {}, yields null rather than a model with default fields,
		// so callers must check the result.
		if (jsonObject != null && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
			model = new Api_SNSCENTER_RecommendResult();
			model.id = jsonObject.optLong("id");
			
			// isNull is true both for an absent key and for JSON null, so in either case title
			// stays null.
			if (!jsonObject.isNull("title")) {
				model.title = jsonObject.optString("title", null);
			}
			
			model.top = jsonObject.optInt("top");
			
			JSONArray jsonArray2 = jsonObject.optJSONArray("picList");
			if (jsonArray2 != null) {
				int len2 = jsonArray2.length();
				model.picList = new ArrayList<String>(len2);
				// Adds one entry per array slot, so picList.get(i) matches JSON index i.
				for (int i2 = 0; i2 < len2; ++i2) {
					if (!jsonArray2.isNull(i2)) {
						model.picList.add(jsonArray2.optString(i2, null));
					} else {
						// At this point the list holds exactly i2 items, so add(i2, null) appends;
						// for example ["a",null] gives [a, null].
						model.picList.add(i2, null);
					}
				}
			}
			
			JSONArray jsonArray3 = jsonObject.optJSONArray("tagInfoList");
			if (jsonArray3 != null) {
				int len3 = jsonArray3.length();
				model.tagInfoList = new ArrayList<Api_SNSCENTER_TagInfo>(len3);
				for (int i3 = 0; i3 < len3; ++i3) {
					JSONObject jsonObject3 = jsonArray3.optJSONObject(i3);
					// Non-object and empty-object entries are dropped, so indexes shift:
					// [{"k":1},{},3] yields a one-element list.
					if (jsonObject3 != null && jsonObject3 != JSONObject.NULL && jsonObject3.length() > 0) {
						model.tagInfoList.add(Api_SNSCENTER_TagInfo.deserialize(jsonObject3));
					}
				}
			}
			
			if (!jsonObject.isNull("source")) {
				model.source = jsonObject.optString("source", null);
			}
			
			model.canComment = jsonObject.optInt("canComment");
			
			model.commentNum = jsonObject.optInt("commentNum");
			
			model.recommendType = jsonObject.optInt("recommendType");
			
			model.publishDate = jsonObject.optLong("publishDate");
			
			model.ugcId = jsonObject.optLong("ugcId");
			
			model.authorId = jsonObject.optLong("authorId");
			
			model.videoId = jsonObject.optLong("videoId");
			
			if (!jsonObject.isNull("videoUrl")) {
				model.videoUrl = jsonObject.optString("videoUrl", null);
			}
			
			if (!jsonObject.isNull("videoPicUrl")) {
				model.videoPicUrl = jsonObject.optString("videoPicUrl", null);
			}
			
			if (!jsonObject.isNull("liveScreenType")) {
				model.liveScreenType = jsonObject.optString("liveScreenType", null);
			}
			
			model.type = jsonObject.optInt("type");
			
			model.viewCount = jsonObject.optInt("viewCount");
			
			if (!jsonObject.isNull("authorName")) {
				model.authorName = jsonObject.optString("authorName", null);
			}
			
		}
		return model;
	}
	
	/**
	 * Null strings and lists are left out, but the primitives are always written, so a value of 0
	 * and an absent key read back the same.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("id", this.id);
		if (this.title != null) {
			jsonObject.put("title", this.title);
		}
		jsonObject.put("top", this.top);
		if (this.picList != null) {
			JSONArray jsonArray = new JSONArray();
			for (String objItem : this.picList) {
				jsonArray.put(objItem);
			}
			jsonObject.put("picList", jsonArray);
		}
		if (this.tagInfoList != null) {
			JSONArray jsonArray3 = new JSONArray();
			// Null tag entries are skipped, so the JSON array can be shorter than the list.
			for (Api_SNSCENTER_TagInfo objItem : this.tagInfoList) {
				if (objItem != null) {
					jsonArray3.put(objItem.serialize());
				}
			}
			jsonObject.put("tagInfoList", jsonArray3);
		}
		if (this.source != null) {
			jsonObject.put("source", this.source);
		}
		jsonObject.put("canComment", this.canComment);
		jsonObject.put("commentNum", this.commentNum);
		jsonObject.put("recommendType", this.recommendType);
		jsonObject.put("publishDate", this.publishDate);
		jsonObject.put("ugcId", this.ugcId);
		jsonObject.put("authorId", this.authorId);
		jsonObject.put("videoId", this.videoId);
		if (this.videoUrl != null) {
			jsonObject.put("videoUrl", this.videoUrl);
		}
		if (this.videoPicUrl != null) {
			jsonObject.put("videoPicUrl", this.videoPicUrl);
		}
		if (this.liveScreenType != null) {
			jsonObject.put("liveScreenType", this.liveScreenType);
		}
		jsonObject.put("type", this.type);
		jsonObject.put("viewCount", this.viewCount);
		if (this.authorName != null) {
			jsonObject.put("authorName", this.authorName);
		}
		return jsonObject;
	}
}
