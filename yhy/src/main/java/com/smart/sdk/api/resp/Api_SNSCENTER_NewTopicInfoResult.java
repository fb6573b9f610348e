/*
 * Carries a topic's title, id, content and pics as one JSON object, reading keys leniently through
 * opt* getters and writing back the non-null strings plus topicId, which is always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_NewTopicInfoResult {//话题内容
	public String title;
	public long topicId;
	public String content;
	/**
	 * Kept as one string exactly as received; no list parsing is done here.
	 */
	public String pics;
	
	public static Api_SNSCENTER_NewTopicInfoResult deserialize(String jsText) throws JSONException {
		return ( ( jsText != null && !jsText.isEmpty() ) ? deserialize(new JSONObject(jsText)): null );
	}
	
	public static Api_SNSCENTER_NewTopicInfoResult deserialize(JSONObject json) throws JSONException {
		// Returns null for null, JSON null or {}, so a topic object with no keys never produces a
		// bean.
		if(json == null || json == JSONObject.NULL || json.length() <= 0) return null;
		Api_SNSCENTER_NewTopicInfoResult bean = new Api_SNSCENTER_NewTopicInfoResult();
		if(!json.isNull("title")) bean.title = json.optString("title", null);
		// A missing topicId reads as 0, and serialize writes that 0 back.
		bean.topicId = json.optLong("topicId");
		if(!json.isNull("content")) bean.content = json.optString("content", null);
		if(!json.isNull("pics")) bean.pics = json.optString("pics", null);
		return bean;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if(this.title != null) json.put("title", this.title);
		json.put("topicId", this.topicId);
		if(this.content != null) json.put("content", this.content);
		if(this.pics != null) json.put("pics", this.pics);
		return json;
	}
}
