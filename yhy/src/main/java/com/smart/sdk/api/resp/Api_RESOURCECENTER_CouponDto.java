/*
 * Maps a coupon record between org.json objects and public fields. The string deserialize parses
 * the text and passes the result to the JSONObject overload, which copies each key into a new
 * instance. serialize writes the fields back under the same keys. Numeric fields always appear in
 * the output, while the three strings are written only when non-null, so a missing or JSON-null
 * string stays absent across a round trip.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_CouponDto {

    /**
     * 代金券id
     */
    public long coupoId;

    /**
     * 代金券名称
     */
    public String coupoName;

    /**
     * 代金券金额
     */
    public int coupoAmount;

    /**
     * logo图
     */
    public String imgUrl;

    /**
     * 场地id
     */
    public long placeId;

    /**
     * 可用场地名称
     */
    public String placeName;

    /**
     * 生效时间
     */
    public long startDate;

    /**
     * 失效时间
     */
    public long endDate;


    /**
     * deserialize from json string.
     * 
     * @see {@link #deserialize(JSONObject)}
     */
    public static Api_RESOURCECENTER_CouponDto deserialize(final String json) throws JSONException {
        // Null or empty text returns null without parsing; malformed non-empty text makes the
        // JSONObject constructor throw JSONException.
        if (null != json && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        }
        return null;
    }

    /**
     * deserialize from a json object.
     * 
     * @see {@link #deserialize(String)}
     */
    public static Api_RESOURCECENTER_CouponDto deserialize(final JSONObject json) throws JSONException {
        // An object with no keys yields null rather than an instance full of defaults, so callers
        // must check the result for null.
        if (null == json || JSONObject.NULL == json || 0 >= json.length()) {
            return null;
        }
        Api_RESOURCECENTER_CouponDto obj = new Api_RESOURCECENTER_CouponDto();
        // Numeric keys are read with optLong or optInt, so a missing or non-numeric value becomes
        // 0; for example, an absent startDate gives 0.
        obj.coupoId = json.optLong("coupoId");
        if (!json.isNull("coupoName")) {
            obj.coupoName = json.optString("coupoName", null);
        }
        obj.coupoAmount = json.optInt("coupoAmount");
        if (!json.isNull("imgUrl")) {
            obj.imgUrl = json.optString("imgUrl", null);
        }
        obj.placeId = json.optLong("placeId");
        if (!json.isNull("placeName")) {
            obj.placeName = json.optString("placeName", null);
        }
        obj.startDate = json.optLong("startDate");
        obj.endDate = json.optLong("endDate");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("coupoId", coupoId);
        if (null != coupoName) {
            json.put("coupoName", coupoName);
        }
        json.put("coupoAmount", coupoAmount);
        if (null != imgUrl) {
            json.put("imgUrl", imgUrl);
        }
        json.put("placeId", placeId);
        if (null != placeName) {
            json.put("placeName", placeName);
        }
        json.put("startDate", startDate);
        json.put("endDate", endDate);
        return json;
    }

}
