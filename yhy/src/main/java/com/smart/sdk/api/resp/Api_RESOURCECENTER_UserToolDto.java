/*
 * Converts one tool entry between JSON and fields: its id, cover, url, name, and category id and
 * name. The tools-result type builds its tools list from these.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_UserToolDto {
	public long toolId;
	public String cover;
	public String url;
	public String name;
	public int categoryId;
	public String categoryName;
	public static Api_RESOURCECENTER_UserToolDto deserialize(String str) throws JSONException {
		if (str == null || str.isEmpty()) return null;
		return deserialize(new JSONObject(str));
	}
	public static Api_RESOURCECENTER_UserToolDto deserialize(JSONObject jo) throws JSONException {
		// Returns null only for null, JSON null or {} input. The tools-result loop skips exactly
		// those items first, so it never adds a null from here.
		if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) return null;
		Api_RESOURCECENTER_UserToolDto m = new Api_RESOURCECENTER_UserToolDto();
		m.toolId = jo.optLong("toolId");
		if (!jo.isNull("cover")) m.cover = jo.optString("cover", null);
		if (!jo.isNull("url")) m.url = jo.optString("url", null);
		if (!jo.isNull("name")) m.name = jo.optString("name", null);
		// A missing categoryId reads as 0, and serialize writes that 0 back.
		m.categoryId = jo.optInt("categoryId");
		if (!jo.isNull("categoryName")) m.categoryName = jo.optString("categoryName", null);
		return m;
	}
	public JSONObject serialize() throws JSONException {
		JSONObject jo = new JSONObject();
		jo.put("toolId", this.toolId);
		if (this.cover != null) jo.put("cover", this.cover);
		if (this.url != null) jo.put("url", this.url);
		if (this.name != null) jo.put("name", this.name);
		jo.put("categoryId", this.categoryId);
		if (this.categoryName != null) jo.put("categoryName", this.categoryName);
		return jo;
	}
}
