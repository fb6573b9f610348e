/*
 * Converts one order record (id, description, time and cover) between JSON and fields. An empty or
 * null input gives null, missing numbers read as 0, and null strings are left out on output.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_UserOrderDto {
	public long orderId;
	public String ordeDescription;
	public long orderTime;
	public String cover;
	public static Api_RESOURCECENTER_UserOrderDto deserialize(String str) throws JSONException {
		if (str == null || str.isEmpty()) return null;
		return deserialize(new JSONObject(str));
	}
	public static Api_RESOURCECENTER_UserOrderDto deserialize(JSONObject jo) throws JSONException {
		if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) return null;
		Api_RESOURCECENTER_UserOrderDto m = new Api_RESOURCECENTER_UserOrderDto();
		m.orderId = jo.optLong("orderId");
		// The key is spelled "ordeDescription" on both read and write, so the JSON must use
		// exactly that spelling.
		if (!jo.isNull("ordeDescription")) m.ordeDescription = jo.optString("ordeDescription", null);
		m.orderTime = jo.optLong("orderTime");
		if (!jo.isNull("cover")) m.cover = jo.optString("cover", null);
		return m;
	}
	public JSONObject serialize() throws JSONException {
		JSONObject jo = new JSONObject();
		jo.put("orderId", this.orderId);
		if (this.ordeDescription != null) jo.put("ordeDescription", this.ordeDescription);
		jo.put("orderTime", this.orderTime);
		if (this.cover != null) jo.put("cover", this.cover);
		return jo;
	}
}
