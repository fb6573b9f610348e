/*
 * Holds five long values and copies them one-to-one into and out of a JSONObject under keys of the
 * same names.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_ChangePlaceDTO {
    /**
     * long   bizOrderId   
     */
    public long bizOrderId;
    /**
     * long   itemId   
     */
    public long itemId;
    /**
     * long   day   
     */
    public long day;
    /**
     * long   startTime   
     */
    public long startTime;
    /**
     * long   endTime   
     */
    public long endTime;

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();
        // All five values are written every time, so the JSON always has these keys and an unset
        // value cannot be told apart from 0.
        jo.put("bizOrderId", (long) this.bizOrderId);
        jo.put("itemId", (long) this.itemId);
        jo.put("day", (long) this.day);
        jo.put("startTime", (long) this.startTime);
        jo.put("endTime", (long) this.endTime);
        return jo;
    }

    public static Api_TRADEMANAGER_ChangePlaceDTO deserialize(String dataValue) throws JSONException {
        if (dataValue != null && !dataValue.isEmpty()) {
            return deserialize(new JSONObject(dataValue));
        }
        return null;
    }

    public static Api_TRADEMANAGER_ChangePlaceDTO deserialize(JSONObject jo) throws JSONException {
        // Null, JSON null or {} returns null instead of an all-zero object.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_ChangePlaceDTO result = new Api_TRADEMANAGER_ChangePlaceDTO();

        // optLong gives 0 for a missing or non-numeric key; no relation between startTime and
        // endTime is checked.
        result.bizOrderId = jo.optLong("bizOrderId");
        result.itemId = jo.optLong("itemId");
        result.day = jo.optLong("day");
        result.startTime = jo.optLong("startTime");
        result.endTime = jo.optLong("endTime");
        return result;
    }
}
