/*
 * Converts a user-profile JSON object to public fields and back. The String overload of
 * deserialize parses the text and hands the result to the JSONObject overload, which fills a new
 * instance one key at a time. serialize builds a JSONObject from the current fields. Numeric
 * fields are always written; string fields are written only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_UserInfo {
	public long id;
	public String avatar;
	public String nickname;
	public String name;
	public String gender;
	public long birthday;
	public int provinceCode;
	public int cityCode;
	public String signature;
	public int age;
	public String liveStation;
	public String province;
	public String city;
	public static Api_RESOURCECENTER_UserInfo deserialize(String str) throws JSONException {
		// A null or empty string returns null without parsing. Malformed text makes the JSONObject
		// constructor throw JSONException.
		if (str == null || str.isEmpty()) return null;
		return deserialize(new JSONObject(str));
	}
	public static Api_RESOURCECENTER_UserInfo deserialize(JSONObject jo) throws JSONException {
		// An empty object {} also returns null, so callers cannot tell it apart from a missing
		// one.
		if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) return null;
		Api_RESOURCECENTER_UserInfo m = new Api_RESOURCECENTER_UserInfo();
		// optLong and optInt return 0 for an absent or non-numeric value, so 0 also means "not
		// sent".
		m.id = jo.optLong("id");
		if (!jo.isNull("avatar")) m.avatar = jo.optString("avatar", null);
		if (!jo.isNull("nickname")) m.nickname = jo.optString("nickname", null);
		if (!jo.isNull("name")) m.name = jo.optString("name", null);
		if (!jo.isNull("gender")) m.gender = jo.optString("gender", null);
		m.birthday = jo.optLong("birthday");
		m.provinceCode = jo.optInt("provinceCode");
		m.cityCode = jo.optInt("cityCode");
		if (!jo.isNull("signature")) m.signature = jo.optString("signature", null);
		m.age = jo.optInt("age");
		if (!jo.isNull("liveStation")) m.liveStation = jo.optString("liveStation", null);
		if (!jo.isNull("province")) m.province = jo.optString("province", null);
		if (!jo.isNull("city")) m.city = jo.optString("city", null);
		return m;
	}
	public JSONObject serialize() throws JSONException {
		JSONObject jo = new JSONObject();
		// Since 0 is written out, {"nickname":"a"} read and written back gains "id":0,
		// "birthday":0 and the other numeric keys.
		jo.put("id", this.id);
		if (this.avatar != null) jo.put("avatar", this.avatar);
		if (this.nickname != null) jo.put("nickname", this.nickname);
		if (this.name != null) jo.put("name", this.name);
		if (this.gender != null) jo.put("gender", this.gender);
		jo.put("birthday", this.birthday);
		jo.put("provinceCode", this.provinceCode);
		jo.put("cityCode", this.cityCode);
		if (this.signature != null) jo.put("signature", this.signature);
		jo.put("age", this.age);
		if (this.liveStation != null) jo.put("liveStation", this.liveStation);
		if (this.province != null) jo.put("province", this.province);
		if (this.city != null) jo.put("city", this.city);
		return jo;
	}
}
