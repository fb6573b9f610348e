/*
 * Holds one detail entry of a fix-place request and converts it to and from a JSONObject;
 * Api_TRADEMANAGER_FixPlaceParam builds its fixPlaceDetailParamList from these. Missing numeric
 * keys read as 0, and itemTitle stays null unless its key holds a non-null value.
 */
package com.smart.sdk.api.resp;

public class Api_TRADEMANAGER_FixPlaceDetailParam{
    public long itemId;
    public int sportType;
    public String itemTitle;
    public int weekDay;
    public long startTime;
    public long endTime;
    public int totalCount;
    public int totalHours;

    public static Api_TRADEMANAGER_FixPlaceDetailParam deserialize(String json) throws org.json.JSONException {
        if (null == json || json.isEmpty()) return null;
        return deserialize(new org.json.JSONObject(json));
    }

    public static Api_TRADEMANAGER_FixPlaceDetailParam deserialize(org.json.JSONObject json) throws org.json.JSONException {
        // Null input, JSON null and an object without keys all give null, so callers cannot tell
        // those cases apart.
        if (null == json || org.json.JSONObject.NULL == json || json.length() <= 0) return null;
        Api_TRADEMANAGER_FixPlaceDetailParam obj = new Api_TRADEMANAGER_FixPlaceDetailParam();
        obj.itemId = json.optLong("itemId"); 
        obj.sportType = json.optInt("sportType");
        if(!json.isNull("itemTitle")) obj.itemTitle = json.optString("itemTitle", null); 
        obj.weekDay = json.optInt("weekDay");
        obj.startTime = json.optLong("startTime"); 
        obj.endTime = json.optLong("endTime"); 
        obj.totalCount = json.optInt("totalCount");
        obj.totalHours = json.optInt("totalHours");

        return obj;

    }

    /**
     * itemTitle is the only key that can be left out; every numeric key is written even when 0.
     */
    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject result = new org.json.JSONObject();
        result.put("itemId", this.itemId);
        result.put("sportType", this.sportType);
        if (null != this.itemTitle) result.put("itemTitle", this.itemTitle);
        result.put("weekDay", this.weekDay);
        result.put("startTime", this.startTime);
        result.put("endTime", this.endTime);
        result.put("totalCount", this.totalCount);
        result.put("totalHours", this.totalHours);
        return result;
    }


}
