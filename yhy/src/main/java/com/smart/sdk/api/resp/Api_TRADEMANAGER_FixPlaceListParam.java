/*
 * Carries paging and filter values for a fix-place list query and converts them to and from a
 * JSONObject. All five fields are primitives, so missing keys read as 0 or false, and serialize
 * writes every key.
 */
package com.smart.sdk.api.resp;

public class Api_TRADEMANAGER_FixPlaceListParam{
    public long outId;
    public int outType;
    public boolean fixPlaceDetailFlag;
    public int pageNo;
    public int pageSize;

    public static Api_TRADEMANAGER_FixPlaceListParam deserialize(String json) throws org.json.JSONException {
        if (null == json || json.isEmpty()) return null;
        return deserialize(new org.json.JSONObject(json));
    }

    public static Api_TRADEMANAGER_FixPlaceListParam deserialize(org.json.JSONObject json) throws org.json.JSONException {
        // Returns null for null input, JSON null or an object without keys.
        if (null == json || org.json.JSONObject.NULL == json || json.length() <= 0) return null;
        Api_TRADEMANAGER_FixPlaceListParam obj = new Api_TRADEMANAGER_FixPlaceListParam();
        obj.outId = json.optLong("outId"); 
        obj.outType = json.optInt("outType");
        // A missing or unrecognized value reads as false.
        obj.fixPlaceDetailFlag = json.optBoolean("fixPlaceDetailFlag");
        obj.pageNo = json.optInt("pageNo");
        obj.pageSize = json.optInt("pageSize");

        return obj;

    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject result = new org.json.JSONObject();
        result.put("outId", this.outId);
        result.put("outType", this.outType);
        result.put("fixPlaceDetailFlag", this.fixPlaceDetailFlag);
        result.put("pageNo", this.pageNo);
        result.put("pageSize", this.pageSize);
        return result;
    }


}
