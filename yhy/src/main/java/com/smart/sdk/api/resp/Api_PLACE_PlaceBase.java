/*
 * Holds a short summary of one place, its id, name, code, contact, booking phone, address and main
 * image, and converts it to and from org.json objects through deserialize and serialize, which use
 * the same keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点位地点信息 
 */
public class Api_PLACE_PlaceBase {
	/* 主键 */
	public long placeId;
	
	/* 名称 */
	public String name;
	
	/* 编号 */
	public String code;
	
	/* 联系人 */
	public String contact;
	
	/* 预约咨询电话 */
	public String bookingConsultPhone;
	
	/* 地址 */
	public String address;
	
	/* 点位主图 */
	public String placeMainIcon;
	
	public Api_PLACE_PlaceBase() {
	}
	
	/**
	 * Null or empty text gives null; malformed text or text that isn't a JSON object throws
	 * JSONException from the JSONObject constructor.
	 */
	public static Api_PLACE_PlaceBase deserialize(String jsonStr) throws JSONException {
		return (jsonStr == null || jsonStr.isEmpty()) ? null : deserialize(new JSONObject(jsonStr));
	}
	
	/**
	 * An empty object gives null; otherwise placeId is 0 when missing and each string stays null
	 * when its key is absent or JSON null.
	 */
	public static Api_PLACE_PlaceBase deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
		
		Api_PLACE_PlaceBase status = new Api_PLACE_PlaceBase();
		status.placeId = json.optLong("placeId");
		if (!json.isNull("name")) { status.name = json.optString("name", null); }
		if (!json.isNull("code")) { status.code = json.optString("code", null); }
		if (!json.isNull("contact")) { status.contact = json.optString("contact", null); }
		if (!json.isNull("bookingConsultPhone")) { status.bookingConsultPhone = json.optString("bookingConsultPhone", null); }
		if (!json.isNull("address")) { status.address = json.optString("address", null); }
		if (!json.isNull("placeMainIcon")) { status.placeMainIcon = json.optString("placeMainIcon", null); }
		return status;
	}
	
	/**
	 * placeId is always written, while each string is written only when non-null, so a record
	 * parsed from sparse JSON serializes back to the same keys plus placeId.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("placeId", this.placeId);
		if (this.name != null) { json.put("name", this.name); }
		if (this.code != null) { json.put("code", this.code); }
		if (this.contact != null) { json.put("contact", this.contact); }
		if (this.bookingConsultPhone != null) { json.put("bookingConsultPhone", this.bookingConsultPhone); }
		if (this.address != null) { json.put("address", this.address); }
		if (this.placeMainIcon != null) { json.put("placeMainIcon", this.placeMainIcon); }
		return json;
	}
}
