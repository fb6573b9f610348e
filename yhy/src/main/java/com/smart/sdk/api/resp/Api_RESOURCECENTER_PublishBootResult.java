/*
 * Groups a banner and a weather object into one result. JSON conversion of the two parts is
 * delegated to Api_RESOURCECENTER_BannerDto and Api_RESOURCECENTER_WeatherDto. Parsing hands each
 * nested object, or null when it is missing, to the matching deserialize, and serialize calls
 * serialize on each non-null part and leaves absent parts out.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 大屏广告
 */
public class Api_RESOURCECENTER_PublishBootResult {

    public Api_RESOURCECENTER_BannerDto banner;

    public Api_RESOURCECENTER_WeatherDto weather;

    public static Api_RESOURCECENTER_PublishBootResult deserialize(String _jsonString) throws JSONException {
        if (_jsonString != null && !_jsonString.isEmpty()) {
            return deserialize(new JSONObject(_jsonString));
        }
        return null;
    }

    /**
     * An object that holds neither key still yields an instance, with whatever the nested
     * deserialize methods return for null input.
     */
    public static Api_RESOURCECENTER_PublishBootResult deserialize(JSONObject _jsonObject) throws JSONException {
        if (_jsonObject != null && _jsonObject != JSONObject.NULL && _jsonObject.length() > 0) {
            Api_RESOURCECENTER_PublishBootResult _r = new Api_RESOURCECENTER_PublishBootResult();
            _r.banner = Api_RESOURCECENTER_BannerDto.deserialize(_jsonObject.optJSONObject("banner"));
            _r.weather = Api_RESOURCECENTER_WeatherDto.deserialize(_jsonObject.optJSONObject("weather"));
            return _r;
        }
        return null;
    }

    /**
     * Returns {} when both parts are null, and that output would deserialize to null rather than
     * to an empty instance.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();

        if (this.banner != null) {
            jo.put("banner", this.banner.serialize());
        }
        if (this.weather != null) {
            jo.put("weather", this.weather.serialize());
        }
        return jo;
    }
}
