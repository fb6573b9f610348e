/*
 * Describes a card with a numeric type and rank plus a string title, logo and link, and converts
 * it to and from flat JSON. deserialize(String) parses the text and forwards it to
 * deserialize(JSONObject), whose keys match those that serialize writes.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_UserCardTemplateDto {
    
	// 请求响应服务类
	// 卡片类别
	public int cardType;
	// 卡片标题
	public String cardTitle;
	// 卡片排序字段
	public int cardRank;
	// 卡片Logo地址
	public String cardLogo;
	// 卡片地址
	public String cardUrl;

    public static Api_RESOURCECENTER_UserCardTemplateDto deserialize(String json) throws JSONException {
        if (json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jobj = new JSONObject();
		// The int fields are written unconditionally, so a card built without a type or rank goes
		// out with 0 for each.
		if (true) {
            jobj.put("cardType", this.cardType);
        }
		if (this.cardTitle != null) {
            jobj.put("cardTitle", this.cardTitle);
		}
		if (true) {
            jobj.put("cardRank", this.cardRank);
		}
		if (this.cardLogo != null) {
            jobj.put("cardLogo", this.cardLogo);
		}
		if (this.cardUrl != null) {
            jobj.put("cardUrl", this.cardUrl);
        }
        return jobj;
    }

    public static Api_RESOURCECENTER_UserCardTemplateDto deserialize(JSONObject jobj) throws JSONException {
        // An empty object returns null rather than a card with default values.
        if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_UserCardTemplateDto obj = new Api_RESOURCECENTER_UserCardTemplateDto();
        if (true) {
            // optInt returns 0 for a missing key, so an absent type and an explicit 0 read the
            // same.
            obj.cardType = jobj.optInt("cardType");
		}
		if (!jobj.isNull("cardTitle")) {
            obj.cardTitle = jobj.optString("cardTitle", null);
		}
		if (true) {
            obj.cardRank = jobj.optInt("cardRank");
		}
		if (!jobj.isNull("cardLogo")) {
            obj.cardLogo = jobj.optString("cardLogo", null);
		}
		if (!jobj.isNull("cardUrl")) {
            obj.cardUrl = jobj.optString("cardUrl", null);
        }
        return obj;
    }

}
