/*
 * Describes one weather report for a city and area: codes, names, a date-time value, and text for
 * the week, weather, advice and temperature. Every field except dateTime is a String, so
 * deserialize copies them as text and serialize writes only the non-null ones.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_WeatherDto {
	/**
	 * The codes are Strings here, unlike the int cityCode of the user-info type, so a numeric 101
	 * in the JSON is read as "101".
	 */
	public String cityCode;
	public String areaCode;
	public String cityName;
	public String areaName;
	public long dateTime;
	public String weekName;
	public String weather;
	public String advice;
	public String temperature;
	public static Api_RESOURCECENTER_WeatherDto deserialize(String str) throws JSONException {
		if (str == null || str.isEmpty()) return null;
		return deserialize(new JSONObject(str));
	}
	public static Api_RESOURCECENTER_WeatherDto deserialize(JSONObject jo) throws JSONException {
		if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) return null;
		Api_RESOURCECENTER_WeatherDto m = new Api_RESOURCECENTER_WeatherDto();
		if (!jo.isNull("cityCode")) m.cityCode = jo.optString("cityCode", null);
		if (!jo.isNull("areaCode")) m.areaCode = jo.optString("areaCode", null);
		if (!jo.isNull("cityName")) m.cityName = jo.optString("cityName", null);
		if (!jo.isNull("areaName")) m.areaName = jo.optString("areaName", null);
		// dateTime is the only numeric field. A missing key gives 0, and serialize always writes
		// it.
		m.dateTime = jo.optLong("dateTime");
		if (!jo.isNull("weekName")) m.weekName = jo.optString("weekName", null);
		if (!jo.isNull("weather")) m.weather = jo.optString("weather", null);
		if (!jo.isNull("advice")) m.advice = jo.optString("advice", null);
		if (!jo.isNull("temperature")) m.temperature = jo.optString("temperature", null);
		return m;
	}
	public JSONObject serialize() throws JSONException {
		JSONObject jo = new JSONObject();
		if (this.cityCode != null) jo.put("cityCode", this.cityCode);
		if (this.areaCode != null) jo.put("areaCode", this.areaCode);
		if (this.cityName != null) jo.put("cityName", this.cityName);
		if (this.areaName != null) jo.put("areaName", this.areaName);
		// An instance whose strings are all null still serializes to a one-key object,
		// {"dateTime":0} by default.
		jo.put("dateTime", this.dateTime);
		if (this.weekName != null) jo.put("weekName", this.weekName);
		if (this.weather != null) jo.put("weather", this.weather);
		if (this.advice != null) jo.put("advice", this.advice);
		if (this.temperature != null) jo.put("temperature", this.temperature);
		return jo;
	}
}
