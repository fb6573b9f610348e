/*
 * Holds six optional text fields and maps them to and from a JSONObject. Each key is read only
 * when it is present and not JSON null, and each key is written only when its field is non-null.
 * Because a missing key, JSON null and Java null are all treated alike, a round trip keeps exactly
 * the non-null fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p><b>MODULE：</b>运动分享详情</p>
 *
 * @hide 运动分享详情
 */
public class Api_TRACK_ShareInfo {
	/**
	 * 主文案
	 */
	public String mainCopy;

	/**
	 * 副文案
	 */
	public String subCopy;

	/**
	 * 分享标题
	 */
	public String shareTitle;

	/**
	 * 分享文案
	 */
	public String shareContent;

	/**
	 * 分享图像
	 */
	public String shareImageUrl;

	/**
	 * 分享链接
	 */
	public String shareWebPage;

    /**
     * 反序列化
     * @param jsonString json
     * @throws JSONException
     */
    public static Api_TRACK_ShareInfo deserialize(String jsonString) throws JSONException {
        // An empty string returns null. Malformed text throws JSONException from the constructor.
        if(jsonString == null || jsonString.isEmpty()) {
            return null;
        }

		JSONObject jsonObject = new JSONObject(jsonString);
		return deserialize(jsonObject);
	}

    /**
     * 反序列化
     * @param jsonObject json
     * @throws JSONException
     */
	public static Api_TRACK_ShareInfo deserialize(JSONObject jsonObject) throws JSONException {
		// {} returns null. An object holding only unrelated keys returns an instance with every
		// field null.
		if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}

		Api_TRACK_ShareInfo object = new Api_TRACK_ShareInfo();

        // isNull is true both for a missing key and for an explicit JSON null, so either case
        // leaves the field null instead of storing the text "null". A non-string value such as 12
        // is stored as its text "12".
        if(!jsonObject.isNull("mainCopy")) {
        	object.mainCopy = jsonObject.optString("mainCopy", null);
        }

        if(!jsonObject.isNull("subCopy")) {
        	object.subCopy = jsonObject.optString("subCopy", null);
        }

        if(!jsonObject.isNull("shareTitle")) {
        	object.shareTitle = jsonObject.optString("shareTitle", null);
        }

        if(!jsonObject.isNull("shareContent")) {
        	object.shareContent = jsonObject.optString("shareContent", null);
        }

        if(!jsonObject.isNull("shareImageUrl")) {
        	object.shareImageUrl = jsonObject.optString("shareImageUrl", null);
        }

        if(!jsonObject.isNull("shareWebPage")) {
        	object.shareWebPage = jsonObject.optString("shareWebPage", null);
        }

		return object;
	}

    /**
     * 序列化
     * @throws JSONException
     */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

        // Null fields are skipped rather than written as JSON null, so an instance with all six
        // fields null serializes to {}, which deserialize turns back into null.
        if(mainCopy != null) {
            jsonObject.put("mainCopy", mainCopy);
        }

        if(subCopy != null) {
            jsonObject.put("subCopy", subCopy);
        }

        if(shareTitle != null) {
            jsonObject.put("shareTitle", shareTitle);
        }

        if(shareContent != null) {
            jsonObject.put("shareContent", shareContent);
        }

        if(shareImageUrl != null) {
            jsonObject.put("shareImageUrl", shareImageUrl);
        }

        if(shareWebPage != null) {
            jsonObject.put("shareWebPage", shareWebPage);
        }

		return jsonObject;
	}
}
