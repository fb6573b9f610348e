/*
 * Holds one place rule record (three ids, a uid, two byte flags, four int limits and two switch
 * strings) and converts it between JSON and fields. Longs and ints default to 0 when missing, the
 * flags are narrowed to bytes, and the switches are read only when present and non-null; serialize
 * writes every number but only non-null switches.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_PlaceRule {

	public long id;
	public long placeId;
	public long organizationId;
	public byte isReservedOtherDate;
	public int unitMaxReservationWeek;
	public int userMaxReservationHour;
	public int orderMaxReservationHour;
	public byte isAllowedRefund;
	public int maxRefundHour;
	public long uid;
	public String buyOutCardSwitch;
	public String monthlySettleCardSwitch;

	public static Api_PLACE_PlaceRule deserialize(String jsonStr) throws JSONException {
        // Null or empty text gives null; text that is not a JSON object makes the JSONObject
        // constructor throw JSONException.
        if(jsonStr != null && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

	public static Api_PLACE_PlaceRule deserialize(JSONObject json) throws JSONException {
        // {} yields null, so a non-null rule always came from an object with at least one key.
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_PLACE_PlaceRule instance = new Api_PLACE_PlaceRule();
        // optLong returns 0 for a missing or non-numeric value, so a missing id cannot be told
        // apart from id 0.
        instance.id = json.optLong("id");
        instance.placeId = json.optLong("placeId");
        instance.organizationId = json.optLong("organizationId");
        // The int is narrowed to a byte, keeping its low eight bits: 1 stays 1 but 257 also
        // becomes 1.
        instance.isReservedOtherDate = (byte)json.optInt("isReservedOtherDate");
        // The limits are taken as given, so zero or negative values pass through without any
        // check.
        instance.unitMaxReservationWeek = json.optInt("unitMaxReservationWeek");
        instance.userMaxReservationHour = json.optInt("userMaxReservationHour");
        instance.orderMaxReservationHour = json.optInt("orderMaxReservationHour");
        instance.isAllowedRefund = (byte)json.optInt("isAllowedRefund");
        instance.maxRefundHour = json.optInt("maxRefundHour");
        instance.uid = json.optLong("uid");
        // The switches are kept as text and not parsed, so a JSON true is stored as the string
        // "true".
        if(!json.isNull("buyOutCardSwitch")) {
            instance.buyOutCardSwitch = json.optString("buyOutCardSwitch", null);
        }
        if(!json.isNull("monthlySettleCardSwitch")) {
            instance.monthlySettleCardSwitch = json.optString("monthlySettleCardSwitch", null);
        }
        return instance;
    }

	public JSONObject serialize() throws JSONException {
        JSONObject json_ = new JSONObject();
        // Every numeric field is written, including those still at 0, so the output has no absent
        // numbers.
        json_.put("id", id);
        json_.put("placeId", placeId);
        json_.put("organizationId", organizationId);
        json_.put("isReservedOtherDate", isReservedOtherDate);
        json_.put("unitMaxReservationWeek", unitMaxReservationWeek);
        json_.put("userMaxReservationHour", userMaxReservationHour);
        json_.put("orderMaxReservationHour", orderMaxReservationHour);
        json_.put("isAllowedRefund", isAllowedRefund);
        json_.put("maxRefundHour", maxRefundHour);
        json_.put("uid", uid);
        // Null switches are omitted rather than written as JSON null, and deserialize reads the
        // absence back as null.
        if(buyOutCardSwitch != null) {
            json_.put("buyOutCardSwitch", buyOutCardSwitch);
        }
        if(monthlySettleCardSwitch != null) {
            json_.put("monthlySettleCardSwitch", monthlySettleCardSwitch);
        }
        return json_;
    }
}
