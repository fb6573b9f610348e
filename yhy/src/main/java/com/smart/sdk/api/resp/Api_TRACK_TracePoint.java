/*
 * Holds one track point with previous and current coordinates, a millisecond timestamp, heading,
 * altitude, speed, accuracy and a mileage count, and converts it to and from org.json under
 * matching keys. deserialize reads every field with an opt getter and serialize writes every field
 * back, so each key is present in the output whatever its value.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_TracePoint {

    /**
     * 上一次的运动轨迹点的经度
     */
    public double preLongitude;
    /**
     * 上一次的运动轨迹点的纬度
     */
    public double preLatitude;
    /**
     * 本次运动轨迹点的经度
     */
    public double longitude;
    /**
     * 本次运动轨迹点的纬度
     */
    public double latitude;
    /**
     * 时间戳，以 毫秒为单位
     */
    public long timestamp;
    /**
     * 行进的方向(0-360)
     */
    public double course;
    /**
     * 本轨迹点的海拔高度(单位: 米)
     */
    public double altitude;
    /**
     * 速度：单位：米/秒
     */
    public double speed;
    /**
     * 准确度
     */
    public double accuracy;
    /**
     * 当前的里程数 单位米
     */
    public int mileage;

    public static Api_TRACK_TracePoint deserialize(String jsonString)
            throws JSONException {
        if ((jsonString == null) || (jsonString.isEmpty())) {
            return null;
        }
        JSONObject jsonObject = new JSONObject(jsonString);
        return deserialize(jsonObject);
    }

    public static Api_TRACK_TracePoint deserialize(JSONObject jsonObject)
            throws JSONException {
        if ((jsonObject == null) || (jsonObject == JSONObject.NULL) || (jsonObject.length() <= 0)) {
            return null;
        }
        Api_TRACK_TracePoint tracePoint = new Api_TRACK_TracePoint();
        // optDouble returns NaN, not 0, when a key is missing or not a number, so each double
        // field absent from the input becomes NaN; only timestamp and mileage default to 0.
        tracePoint.preLongitude = jsonObject.optDouble("preLongitude");
        tracePoint.preLatitude = jsonObject.optDouble("preLatitude");
        tracePoint.longitude = jsonObject.optDouble("longitude");
        tracePoint.latitude = jsonObject.optDouble("latitude");
        tracePoint.timestamp = jsonObject.optLong("timestamp");
        tracePoint.course = jsonObject.optDouble("course");
        tracePoint.altitude = jsonObject.optDouble("altitude");
        tracePoint.speed = jsonObject.optDouble("speed");
        tracePoint.accuracy = jsonObject.optDouble("accuracy");
        // optInt cuts a fractional mileage down to its integer part, so 12.9 becomes 12.
        tracePoint.mileage = jsonObject.optInt("mileage");
        return tracePoint;
    }

    /**
     * JSONObject.put rejects NaN and infinite doubles with JSONException, so a point read from
     * input that lacked any of the double keys throws here instead of writing that key.
     */
    public JSONObject serialize()
            throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("preLongitude", this.preLongitude);
        jsonObject.put("preLatitude", this.preLatitude);
        jsonObject.put("longitude", this.longitude);
        jsonObject.put("latitude", this.latitude);
        jsonObject.put("timestamp", this.timestamp);
        jsonObject.put("course", this.course);
        jsonObject.put("altitude", this.altitude);
        jsonObject.put("speed", this.speed);
        jsonObject.put("accuracy", this.accuracy);
        jsonObject.put("mileage", this.mileage);
        return jsonObject;
    }
}
