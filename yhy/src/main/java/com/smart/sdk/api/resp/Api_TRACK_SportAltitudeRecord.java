/*
 * Holds four int measurements (floors ascended, floors descended, altitude and mileage) and maps
 * them to and from a JSONObject under keys of the same names.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 爬升高度地址
 * <p>
 * <b>MODULE：</b>爬升高度地址
 * @hide 爬升高度地址
 */
public class Api_TRACK_SportAltitudeRecord {
    /**
     * 上升层数
     */
    public int floorsAscended;

    /**
     * 下降层数
     */
    public int floorsDescended;

    /**
     * 高度
     */
    public int altitude;

    /**
     * 里程
     */
    public int mileage;

    /**
     * 反序列化
     * @param jsonString json
     * @throws JSONException
     */
    public static Api_TRACK_SportAltitudeRecord deserialize(String jsonString) throws JSONException {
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
    public static Api_TRACK_SportAltitudeRecord deserialize(JSONObject jsonObject) throws JSONException {
        // {} returns null, but an object with any key, even an unrelated one, yields an instance
        // whose four fields are all 0.
        if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_TRACK_SportAltitudeRecord object = new Api_TRACK_SportAltitudeRecord();

        // optInt gives 0 for a missing or non-numeric value and truncates fractions, so 3.6 floors
        // becomes 3. The field cannot tell a real 0 from an absent value.
        object.floorsAscended = jsonObject.optInt("floorsAscended");

        object.floorsDescended = jsonObject.optInt("floorsDescended");

        object.altitude = jsonObject.optInt("altitude");

        object.mileage = jsonObject.optInt("mileage");

        return object;
    }

    /**
     * 序列化
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        // All four ints are always written, so the output always has four keys. A default instance
        // serializes to all zeros, which deserializes back to an equal instance.
        jsonObject.put("floorsAscended", floorsAscended);

        jsonObject.put("floorsDescended", floorsDescended);

        jsonObject.put("altitude", altitude);

        jsonObject.put("mileage", mileage);

        return jsonObject;
    }
}
