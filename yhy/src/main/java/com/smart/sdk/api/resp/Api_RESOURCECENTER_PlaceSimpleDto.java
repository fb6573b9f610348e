/*
 * Carries a place's name, id, logo, URL and weekly figures together with up/down flags and
 * percentage text. It converts these between JSON and public fields. Strings are copied only when
 * present and non-null, and serialize omits the null ones; the two booleans and the numbers are
 * always read with defaults and always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_PlaceSimpleDto {

    public String placeName;

    public long placeId;

    public String logoUrl;

    public boolean incomeUpOrNot;

    /**
     * Kept as text and never parsed; a JSON number sent here arrives as its string form through
     * optString.
     */
    public String incomePercent;

    public double weekAmount;

    public String weekDigest;

    public boolean digestUpOrNot;

    public String digestPercent;

    public String url;

    public static Api_RESOURCECENTER_PlaceSimpleDto deserialize(String _jsonString) throws JSONException {
        if (_jsonString != null && !_jsonString.isEmpty()) {
            return deserialize(new JSONObject(_jsonString));
        }
        return null;
    }

    /**
     * null, JSONObject.NULL or {} returns null. Any other object gives an instance, even when none
     * of the known keys are present.
     */
    public static Api_RESOURCECENTER_PlaceSimpleDto deserialize(JSONObject _jsonObject) throws JSONException {
        if (_jsonObject != null && _jsonObject != JSONObject.NULL && _jsonObject.length() > 0) {
            Api_RESOURCECENTER_PlaceSimpleDto _r = new Api_RESOURCECENTER_PlaceSimpleDto();
            if (!_jsonObject.isNull("placeName")) {
                _r.placeName = _jsonObject.optString("placeName", null);
            }
            _r.placeId = _jsonObject.optLong("placeId");
            if (!_jsonObject.isNull("logoUrl")) {
                _r.logoUrl = _jsonObject.optString("logoUrl", null);
            }
            // optBoolean gives false when the key is missing; the string "true" in any case also
            // reads as true.
            _r.incomeUpOrNot = _jsonObject.optBoolean("incomeUpOrNot");
            if (!_jsonObject.isNull("incomePercent")) {
                _r.incomePercent = _jsonObject.optString("incomePercent", null);
            }
            // weekAmount becomes NaN when the key is absent, since the default of optDouble is
            // NaN.
            _r.weekAmount = _jsonObject.optDouble("weekAmount");
            if (!_jsonObject.isNull("weekDigest")) {
                _r.weekDigest = _jsonObject.optString("weekDigest", null);
            }
            _r.digestUpOrNot = _jsonObject.optBoolean("digestUpOrNot");
            if (!_jsonObject.isNull("digestPercent")) {
                _r.digestPercent = _jsonObject.optString("digestPercent", null);
            }
            if (!_jsonObject.isNull("url")) {
                _r.url = _jsonObject.optString("url", null);
            }
            return _r;
        }
        return null;
    }

    /**
     * Writes only non-null strings, so reading the result back gives the same nulls.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();

        if (this.placeName != null) {
            jo.put("placeName", this.placeName);
        }
        jo.put("placeId", this.placeId);
        if (this.logoUrl != null) {
            jo.put("logoUrl", this.logoUrl);
        }
        jo.put("incomeUpOrNot", this.incomeUpOrNot);
        if (this.incomePercent != null) {
            jo.put("incomePercent", this.incomePercent);
        }
        // A NaN weekAmount makes put throw JSONException, so the field needs a finite value before
        // serializing.
        jo.put("weekAmount", this.weekAmount);
        if (this.weekDigest != null) {
            jo.put("weekDigest", this.weekDigest);
        }
        jo.put("digestUpOrNot", this.digestUpOrNot);
        if (this.digestPercent != null) {
            jo.put("digestPercent", this.digestPercent);
        }
        if (this.url != null) {
            jo.put("url", this.url);
        }
        return jo;
    }
}
