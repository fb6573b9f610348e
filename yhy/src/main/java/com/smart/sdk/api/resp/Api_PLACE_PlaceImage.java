/*
 * Holds one image record and converts it between JSON and fields. Numbers are read with a default
 * of zero, strings only when present and non-null, and contentType is narrowed to a byte;
 * serialize writes every numeric field but skips null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_PlaceImage {

	public long id;
	public long topicId;
	public byte contentType;
	public String hash;
	public String url;
	public String title;
	public int size;
	public int priority;

	public static Api_PLACE_PlaceImage deserialize(String jsonStr) throws JSONException {
        if(jsonStr != null && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

	public static Api_PLACE_PlaceImage deserialize(JSONObject json) throws JSONException {
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_PLACE_PlaceImage instance = new Api_PLACE_PlaceImage();
        // optLong and optInt return 0 for missing or non-numeric values, so a missing id cannot be
        // told apart from id 0.
        instance.id = json.optLong("id");
        instance.topicId = json.optLong("topicId");
        // The int is cast to byte, which keeps only its low eight bits: 300 becomes 44 and 200
        // becomes -56.
        instance.contentType = (byte)json.optInt("contentType");
        // isNull is true both for a missing key and for JSON null, so the field stays null in
        // either case; a non-string value such as 5 is read as the text "5".
        if(!json.isNull("hash")) {
            instance.hash = json.optString("hash", null);
        }
        if(!json.isNull("url")) {
            instance.url = json.optString("url", null);
        }
        if(!json.isNull("title")) {
            instance.title = json.optString("title", null);
        }
        instance.size = json.optInt("size");
        instance.priority = json.optInt("priority");
        return instance;
    }

	public JSONObject serialize() throws JSONException {
        JSONObject json_ = new JSONObject();
        json_.put("id", id);
        json_.put("topicId", topicId);
        json_.put("contentType", contentType);
        // Null strings are left out rather than written as JSON null, and deserialize reads an
        // absent key back as null, so the field survives a write and read unchanged.
        if(hash != null) {
            json_.put("hash", hash);
        }
        if(url != null) {
            json_.put("url", url);
        }
        if(title != null) {
            json_.put("title", title);
        }
        json_.put("size", size);
        json_.put("priority", priority);
        return json_;
    }
}
