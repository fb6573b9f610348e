/*
 * Holds a user summary made of a nested user object, three counters and two more nested objects.
 * deserialize passes each nested key to that type's own deserialize, and serialize calls each
 * nested object's serialize, so the JSON nests the same way the fields do.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_UserInfoResult {
	public Api_RESOURCECENTER_UserSimpleDto user;
	public long followedCount;
	public long fansCount;
	public long ugcCount;
	public Api_RESOURCECENTER_MemberLevelDto memberLevel;
	public Api_RESOURCECENTER_UserOrderDto userOrderDto;
	public static Api_RESOURCECENTER_UserInfoResult deserialize(String str) throws JSONException {
		if (str == null || str.isEmpty()) return null;
		return deserialize(new JSONObject(str));
	}
	public static Api_RESOURCECENTER_UserInfoResult deserialize(JSONObject jo) throws JSONException {
		if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) return null;
		Api_RESOURCECENTER_UserInfoResult m = new Api_RESOURCECENTER_UserInfoResult();
		// optJSONObject returns null for a missing or non-object value. The nested deserialize
		// then returns null, so the field stays null.
		m.user = Api_RESOURCECENTER_UserSimpleDto.deserialize(jo.optJSONObject("user"));
		m.followedCount = jo.optLong("followedCount");
		m.fansCount = jo.optLong("fansCount");
		m.ugcCount = jo.optLong("ugcCount");
		m.memberLevel = Api_RESOURCECENTER_MemberLevelDto.deserialize(jo.optJSONObject("memberLevel"));
		m.userOrderDto = Api_RESOURCECENTER_UserOrderDto.deserialize(jo.optJSONObject("userOrderDto"));
		return m;
	}
	public JSONObject serialize() throws JSONException {
		JSONObject jo = new JSONObject();
		// A null nested field leaves its key out rather than writing null.
		if (this.user != null) jo.put("user", this.user.serialize());
		jo.put("followedCount", this.followedCount);
		jo.put("fansCount", this.fansCount);
		jo.put("ugcCount", this.ugcCount);
		if (this.memberLevel != null) jo.put("memberLevel", this.memberLevel.serialize());
		if (this.userOrderDto != null) jo.put("userOrderDto", this.userOrderDto.serialize());
		return jo;
	}
}
