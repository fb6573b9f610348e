/*
 * Converts a single fix-place detail entry between a JSONObject and flat public fields;
 * Api_TRADEMANAGER_FixPlace uses it as the element type of fixPlaceDetailList for both directions.
 * Numeric keys that are missing or unconvertible read as 0, and string keys that are absent or
 * JSON null leave the field null.
 */
package com.smart.sdk.api.resp;

public class Api_TRADEMANAGER_FixPlaceDetail{
    public long batchId;
    public long itemId;
    public int sportType;
    public String sportTypeNm;
    public String itemTitle;
    public int weekDay;
    public long startTime;
    public long endTime;
    public int totalCount;
    public int totalHours;
    public int remainCount;
    public int remainHours;
    public long startDate;
    public long endDate;

    /**
     * Returns null for null or empty text; invalid JSON throws JSONException from the parser.
     */
    public static Api_TRADEMANAGER_FixPlaceDetail deserialize(String json) throws org.json.JSONException {
        if (null == json || json.isEmpty()) return null;
        return deserialize(new org.json.JSONObject(json));
    }

    public static Api_TRADEMANAGER_FixPlaceDetail deserialize(org.json.JSONObject json) throws org.json.JSONException {
        // An object with no keys also returns null, which is why the list loop in
        // Api_TRADEMANAGER_FixPlace skips empty objects before calling here.
        if (null == json || org.json.JSONObject.NULL == json || json.length() <= 0) return null;
        Api_TRADEMANAGER_FixPlaceDetail obj = new Api_TRADEMANAGER_FixPlaceDetail();
        obj.batchId = json.optLong("batchId"); 
        obj.itemId = json.optLong("itemId"); 
        obj.sportType = json.optInt("sportType");
        if(!json.isNull("sportTypeNm")) obj.sportTypeNm = json.optString("sportTypeNm", null); 
        if(!json.isNull("itemTitle")) obj.itemTitle = json.optString("itemTitle", null); 
        obj.weekDay = json.optInt("weekDay");
        obj.startTime = json.optLong("startTime"); 
        obj.endTime = json.optLong("endTime"); 
        obj.totalCount = json.optInt("totalCount");
        obj.totalHours = json.optInt("totalHours");
        obj.remainCount = json.optInt("remainCount");
        obj.remainHours = json.optInt("remainHours");
        obj.startDate = json.optLong("startDate"); 
        obj.endDate = json.optLong("endDate"); 

        return obj;

    }

    /**
     * Every numeric field is written even when 0, and the two strings only when non-null, so the
     * result is never empty and reads back as an instance rather than null.
     */
    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject result = new org.json.JSONObject();
        result.put("batchId", this.batchId);
        result.put("itemId", this.itemId);
        result.put("sportType", this.sportType);
        if (null != this.sportTypeNm) result.put("sportTypeNm", this.sportTypeNm);
        if (null != this.itemTitle) result.put("itemTitle", this.itemTitle);
        result.put("weekDay", this.weekDay);
        result.put("startTime", this.startTime);
        result.put("endTime", this.endTime);
        result.put("totalCount", this.totalCount);
        result.put("totalHours", this.totalHours);
        result.put("remainCount", this.remainCount);
        result.put("remainHours", this.remainHours);
        result.put("startDate", this.startDate);
        result.put("endDate", this.endDate);
        return result;
    }


}
