/*
 * Describes one recorded activity (an id, type strings, start and end times, mileage, speeds,
 * altitudes, calories, steps, status, trace data and a cost) and converts it to and from a
 * JSONObject. Numeric fields are read with fallback values and always written. String fields are
 * read only when present and non-null, and written only when non-null. The three speed fields
 * default to NaN on read, which the JSON library refuses to write, so serialize needs those keys
 * to have been present when deserialize ran.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p><b>MODULE：</b>运动基本数据信息</p>
 *
 * @hide 运动基本数据信息
 */
public class Api_TRACK_Sport {
    /**
     * 记录标识
     */
    public long id;

    /**
     * 记录种类
     */
    public String type;

    /**
     * 精细记录种类
     */
    public String subType;

    /**
     * 开始时间
     */
    public long startTime;

    /**
     * 结束时间
     */
    public long endTime;

    /**
     * 运动里程
     */
    public int mileage;

    /**
     * 最大速度
     */
    public double speedMax;

    /**
     * 最小速度
     */
    public double speedMin;

    /**
     * 平均速度
     */
    public double speedArg;

    /**
     * 最高海拔
     */
    public int altitudeMax;

    /**
     * 最低海拔
     */
    public int altitudeMin;

    /**
     * 卡路里
     */
    public int calorie;

    /**
     * 走的步数
     */
    public int step;

    /**
     * 状态
     */
    public String status;

    /**
     * 运动轨迹
     */
    public String trace;

    /**
     * 步行API步数记录
     */
    public String stepKey;

    /**
     * 运动轨迹截图
     */
    public String traceImg;
    
    /**
     * 消费现货
     */
    public long cost;

    /**
     * 反序列化
     * @param jsonString json
     * @throws JSONException
     */
    public static Api_TRACK_Sport deserialize(String jsonString) throws JSONException {
        // An empty string returns null. Malformed text throws JSONException from the constructor.
        if(jsonString == null || jsonString.isEmpty()) {
            return null;
        }

        JSONObject jsonObject = new JSONObject(jsonString);
        return deserialize(jsonObject);
    }

    /**
     * 反序列化
     * @param jsonObject json
     * @throws JSONException
     */
    public static Api_TRACK_Sport deserialize(JSONObject jsonObject) throws JSONException {
        // {} returns null rather than an instance of defaults.
        if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_TRACK_Sport object = new Api_TRACK_Sport();

        // optLong returns 0 for a missing id, so an id of 0 and no id read the same.
        object.id = jsonObject.optLong("id");

        // isNull covers both a missing key and JSON null, either of which keeps the field null. A
        // non-string value is stored as its text.
        if(!jsonObject.isNull("type")) {
            object.type = jsonObject.optString("type", null);
        }

        if(!jsonObject.isNull("subType")) {
            object.subType = jsonObject.optString("subType", null);
        }

        // Both times are read as longs, with 0 as the fallback for a missing or non-numeric value.
        object.startTime = jsonObject.optLong("startTime");

        object.endTime = jsonObject.optLong("endTime");

        // optInt truncates fractional input, so a mileage of 1234.9 is stored as 1234.
        object.mileage = jsonObject.optInt("mileage");

        // optDouble falls back to NaN, not 0, when a speed key is missing or non-numeric.
        object.speedMax = jsonObject.optDouble("speedMax");

        object.speedMin = jsonObject.optDouble("speedMin");

        object.speedArg = jsonObject.optDouble("speedArg");

        // Altitudes are ints, so negative values are kept as they are, and 0 is the fallback for a
        // missing value.
        object.altitudeMax = jsonObject.optInt("altitudeMax");

        object.altitudeMin = jsonObject.optInt("altitudeMin");

        object.calorie = jsonObject.optInt("calorie");

        object.step = jsonObject.optInt("step");

        if(!jsonObject.isNull("status")) {
            object.status = jsonObject.optString("status", null);
        }

        if(!jsonObject.isNull("trace")) {
            object.trace = jsonObject.optString("trace", null);
        }

        if(!jsonObject.isNull("stepKey")) {
            object.stepKey = jsonObject.optString("stepKey", null);
        }

        if(!jsonObject.isNull("traceImg")) {
            object.traceImg = jsonObject.optString("traceImg", null);
        }

        // cost is read as a long, with 0 as the fallback.
        object.cost = jsonObject.optLong("cost");

        return object;
    }

    /**
     * 序列化
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        // id and every numeric field below are written unconditionally, so they appear in the
        // output even when they hold the 0 fallback.
        jsonObject.put("id", id);

        if(type != null) {
             jsonObject.put("type", type);
        }

        if(subType != null) {
             jsonObject.put("subType", subType);
        }

        jsonObject.put("startTime", startTime);

        jsonObject.put("endTime", endTime);

        jsonObject.put("mileage", mileage);

        // put throws JSONException for NaN or infinite doubles, so a Sport read from JSON that
        // lacked any speed key fails here. A newly constructed instance has 0.0 speeds and
        // serializes normally.
        jsonObject.put("speedMax", speedMax);

        jsonObject.put("speedMin", speedMin);

        jsonObject.put("speedArg", speedArg);

        jsonObject.put("altitudeMax", altitudeMax);

        jsonObject.put("altitudeMin", altitudeMin);

        jsonObject.put("calorie", calorie);

        jsonObject.put("step", step);

        // String fields are left out when null, so they round-trip as absent keys rather than as
        // JSON null.
        if(status != null) {
             jsonObject.put("status", status);
        }

        if(trace != null) {
             jsonObject.put("trace", trace);
        }

        if(stepKey != null) {
             jsonObject.put("stepKey", stepKey);
        }

        if(traceImg != null) {
             jsonObject.put("traceImg", traceImg);
        }

        jsonObject.put("cost", cost);

        return jsonObject;
    }
}
