/*
 * Holds a district's codes, name, coordinates and priority and converts it to and from org.json
 * objects, using the same String-to-JSONObject delegation as the other types. A coordinate missing
 * from the input reads as NaN, and serialize then leaves it out.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_District {
    public long id;
    public String districtCode;
    public String cityCode;
    public String name;
    /**
     * lat and lng are NaN, not 0, after reading input without them, so 0.0 is a real coordinate.
     */
    public double lat;
    public double lng;
    public int priority;

    public static Api_PLACE_District deserialize(String data) throws JSONException {
        if (data != null && !data.isEmpty()) {
            return deserialize(new JSONObject(data));
        }
        return null;
    }

    /**
     * Returns null for a missing or empty object.
     */
    public static Api_PLACE_District deserialize(JSONObject object) throws JSONException {
        if (object == null || object == JSONObject.NULL || object.length() <= 0) {
            return null;
        }

        Api_PLACE_District bean = new Api_PLACE_District();
        bean.id = object.optLong("id");
        if (!object.isNull("districtCode")) {
            bean.districtCode = object.optString("districtCode",null);
        }
        if (!object.isNull("cityCode")) {
            bean.cityCode = object.optString("cityCode",null);
        }
        if (!object.isNull("name")) {
            bean.name = object.optString("name",null);
        }
        // optDouble returns NaN for a missing or non-numeric value, for example "lat":"n/a".
        bean.lat = object.optDouble("lat");
        bean.lng = object.optDouble("lng");
        // priority defaults to 0 when absent or not numeric.
        bean.priority = object.optInt("priority");
        return bean;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("id", this.id);
        if (this.districtCode != null) {
            object.put("districtCode", this.districtCode);
        }
        if (this.cityCode != null) {
            object.put("cityCode", this.cityCode);
        }
        if (this.name != null) {
            object.put("name", this.name);
        }
        // put throws JSONException for NaN, so lat and lng are left out when they are NaN.
        if (!Double.isNaN(this.lat)) {
            object.put("lat", this.lat);
        }
        if (!Double.isNaN(this.lng)) {
            object.put("lng", this.lng);
        }
        object.put("priority", this.priority);
        return object;
    }
}
