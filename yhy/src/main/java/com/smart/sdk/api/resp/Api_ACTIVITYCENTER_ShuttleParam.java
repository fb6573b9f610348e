package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Field names double as JSON keys in both directions.
 */
public class Api_ACTIVITYCENTER_ShuttleParam {

    public int type;
    public String hotelCode;
    public long operationTime;
    public String trainNumber;
    public int tripNumber;
    public String enableKey;

    /**
     * Empty or null text gives null. Invalid JSON throws.
     */
    public static Api_ACTIVITYCENTER_ShuttleParam deserialize(String jsonStr) throws JSONException {
        if(jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_ACTIVITYCENTER_ShuttleParam deserialize(JSONObject jsonObj) throws JSONException {
        if(jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        // A missing or non-numeric type, operationTime or tripNumber becomes 0, so 0 doubles as
        // "not sent".
        Api_ACTIVITYCENTER_ShuttleParam item = new Api_ACTIVITYCENTER_ShuttleParam();
        //Reflect int if int not long long
        item.type = jsonObj.optInt("type");
        //Reflect String
        if(jsonObj.isNull("hotelCode")) {
            item.hotelCode = null;
        } else {
            // A non-string hotelCode, for instance a number, is stored as its text.
            item.hotelCode = jsonObj.optString("hotelCode", null);
        }
        //Reflect long if long not long long
        item.operationTime = jsonObj.optLong("operationTime");
        //Reflect String
        if(jsonObj.isNull("trainNumber")) {
            item.trainNumber = null;
        } else {
            item.trainNumber = jsonObj.optString("trainNumber", null);
        }
        //Reflect int if int not long long
        item.tripNumber = jsonObj.optInt("tripNumber");
        //Reflect String
        if(jsonObj.isNull("enableKey")) {
            item.enableKey = null;
        } else {
            item.enableKey = jsonObj.optString("enableKey", null);
        }

        return item;
    }

    /**
     * The numeric fields are always written, even when 0. Each string is written only when
     * non-null, so an absent string and a null string look the same to the receiver.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        //Reflect int if int not long long
        jsonObj.put("type", this.type);
        //Reflect String
        if(this.hotelCode != null) {
            jsonObj.put("hotelCode", this.hotelCode);
        }
        //Reflect long if long not long long
        jsonObj.put("operationTime", this.operationTime);
        //Reflect String
        if(this.trainNumber != null) {
            jsonObj.put("trainNumber", this.trainNumber);
        }
        //Reflect int if int not long long
        jsonObj.put("tripNumber", this.tripNumber);
        //Reflect String
        if(this.enableKey != null) {
            jsonObj.put("enableKey", this.enableKey);
        }

        return jsonObj;
    }
}
