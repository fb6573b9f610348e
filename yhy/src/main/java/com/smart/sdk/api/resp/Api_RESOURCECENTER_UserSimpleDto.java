/*
 * Carries the short user form (an id plus an optional avatar and nickname) that the user-info
 * result type nests under "user". deserialize returns null for null or empty input. serialize
 * always writes id but skips null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_UserSimpleDto {
	public long id;
	public String avatar;
	public String nickname;
	public static Api_RESOURCECENTER_UserSimpleDto deserialize(String str) throws JSONException {
		if (str == null || str.isEmpty()) return null;
		return deserialize(new JSONObject(str));
	}
	public static Api_RESOURCECENTER_UserSimpleDto deserialize(JSONObject jo) throws JSONException {
		if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) return null;
		Api_RESOURCECENTER_UserSimpleDto m = new Api_RESOURCECENTER_UserSimpleDto();
		// An absent or non-numeric id reads as 0, and serialize then writes "id":0.
		m.id = jo.optLong("id");
		if (!jo.isNull("avatar")) m.avatar = jo.optString("avatar", null);
		if (!jo.isNull("nickname")) m.nickname = jo.optString("nickname", null);
		return m;
	}
	public JSONObject serialize() throws JSONException {
		JSONObject jo = new JSONObject();
		jo.put("id", this.id);
		if (this.avatar != null) jo.put("avatar", this.avatar);
		if (this.nickname != null) jo.put("nickname", this.nickname);
		return jo;
	}
}
