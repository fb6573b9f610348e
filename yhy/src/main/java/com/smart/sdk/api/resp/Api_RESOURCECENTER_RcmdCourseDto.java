/*
 * Carries a recommended course's display data: id, cover, name, place, label, price and market
 * cost, status, counts, type codes and a distance. deserialize fills strings only from non-null
 * keys and reads numbers through opt getters with defaults. serialize writes every number and only
 * the non-null strings. No value is checked beyond the type coercion that org.json performs.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_RcmdCourseDto {

    public long id;

    public String cover;

    public String name;

    public int type;

    public String placeName;

    public double distance;

    public String labelName;

    public long price;

    public int status;

    public int classTimes;

    public int signUpCount;

    public int chargeType;

    public long marketCost;

    public static Api_RESOURCECENTER_RcmdCourseDto deserialize(String _jsonString) throws JSONException {
        if (_jsonString != null && !_jsonString.isEmpty()) {
            return deserialize(new JSONObject(_jsonString));
        }
        return null;
    }

    /**
     * The integer codes type, status and chargeType are copied as numbers, and their meanings are
     * not interpreted here.
     */
    public static Api_RESOURCECENTER_RcmdCourseDto deserialize(JSONObject _jsonObject) throws JSONException {
        if (_jsonObject != null && _jsonObject != JSONObject.NULL && _jsonObject.length() > 0) {
            Api_RESOURCECENTER_RcmdCourseDto _r = new Api_RESOURCECENTER_RcmdCourseDto();
            _r.id = _jsonObject.optLong("id");
            if (!_jsonObject.isNull("cover")) {
                _r.cover = _jsonObject.optString("cover", null);
            }
            if (!_jsonObject.isNull("name")) {
                _r.name = _jsonObject.optString("name", null);
            }
            _r.type = _jsonObject.optInt("type");
            if (!_jsonObject.isNull("placeName")) {
                _r.placeName = _jsonObject.optString("placeName", null);
            }
            // distance becomes NaN, not 0, when the key is missing.
            _r.distance = _jsonObject.optDouble("distance");
            if (!_jsonObject.isNull("labelName")) {
                _r.labelName = _jsonObject.optString("labelName", null);
            }
            // price and marketCost are taken as long values, so optLong truncates a fractional
            // JSON number, e.g. 19.9 becomes 19.
            _r.price = _jsonObject.optLong("price");
            _r.status = _jsonObject.optInt("status");
            _r.classTimes = _jsonObject.optInt("classTimes");
            _r.signUpCount = _jsonObject.optInt("signUpCount");
            _r.chargeType = _jsonObject.optInt("chargeType");
            _r.marketCost = _jsonObject.optLong("marketCost");
            return _r;
        }
        return null;
    }

    /**
     * Missing counts serialize as 0, so the output cannot tell an absent count from a real zero.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();

        jo.put("id", this.id);
        if (this.cover != null) {
            jo.put("cover", this.cover);
        }
        if (this.name != null) {
            jo.put("name", this.name);
        }
        jo.put("type", this.type);
        if (this.placeName != null) {
            jo.put("placeName", this.placeName);
        }
        // put throws JSONException for a NaN distance, so serializing an instance parsed without a
        // distance fails here.
        jo.put("distance", this.distance);
        if (this.labelName != null) {
            jo.put("labelName", this.labelName);
        }
        jo.put("price", this.price);
        jo.put("status", this.status);
        jo.put("classTimes", this.classTimes);
        jo.put("signUpCount", this.signUpCount);
        jo.put("chargeType", this.chargeType);
        jo.put("marketCost", this.marketCost);
        return jo;
    }
}
