/*
 * Maps a fix-place record between org.json objects and public fields: deserialize turns JSON text
 * or a JSONObject into an instance, and serialize builds a JSONObject from the fields. Numeric
 * keys are read with opt getters, so a missing or unconvertible key leaves 0. A string key that is
 * absent or JSON null leaves its field null. The nested fixPlaceDetailList is handled one element
 * at a time by Api_TRADEMANAGER_FixPlaceDetail's own deserialize and serialize, so both classes
 * must agree on the detail keys.
 */
package com.smart.sdk.api.resp;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Api_TRADEMANAGER_FixPlace{
    public long batchId;
    public String buyerNick;
    public String sellerNick;
    public int sportType;
    public String sportTypeNm;
    public long price;
    public int totalCount;
    public int totalHour;
    public int remainCount;
    public int remainHour;
    public long gmtCreated;
    public long totalAmount;
    public int status;
    public String chargeUser;
    public String remark;
    public String buyerNm;
    public String sellerNm;
    public long startDate;
    public long endDate;
    /**
     * Null when the key is missing or does not hold a JSON array; an empty list when the array is
     * empty.
     */
    public List<Api_TRADEMANAGER_FixPlaceDetail> fixPlaceDetailList;

    /**
     * Null or empty text returns null without parsing; malformed text makes the JSONObject
     * constructor throw JSONException.
     */
    public static Api_TRADEMANAGER_FixPlace deserialize(String json) throws org.json.JSONException {
        if (null == json || json.isEmpty()) return null;
        return deserialize(new org.json.JSONObject(json));
    }

    public static Api_TRADEMANAGER_FixPlace deserialize(org.json.JSONObject json) throws org.json.JSONException {
        // An object with no keys yields null rather than an all-zero instance, so callers must
        // handle null for missing and for empty input alike.
        if (null == json || org.json.JSONObject.NULL == json || json.length() <= 0) return null;
        Api_TRADEMANAGER_FixPlace obj = new Api_TRADEMANAGER_FixPlace();
        obj.batchId = json.optLong("batchId"); 
        // isNull is true both for an absent key and for JSON null, so the field stays null in both
        // cases instead of holding the text "null".
        if(!json.isNull("buyerNick")) obj.buyerNick = json.optString("buyerNick", null); 
        if(!json.isNull("sellerNick")) obj.sellerNick = json.optString("sellerNick", null); 
        obj.sportType = json.optInt("sportType");
        if(!json.isNull("sportTypeNm")) obj.sportTypeNm = json.optString("sportTypeNm", null); 
        obj.price = json.optLong("price"); 
        obj.totalCount = json.optInt("totalCount");
        obj.totalHour = json.optInt("totalHour");
        obj.remainCount = json.optInt("remainCount");
        obj.remainHour = json.optInt("remainHour");
        obj.gmtCreated = json.optLong("gmtCreated"); 
        obj.totalAmount = json.optLong("totalAmount"); 
        obj.status = json.optInt("status");
        if(!json.isNull("chargeUser")) obj.chargeUser = json.optString("chargeUser", null); 
        if(!json.isNull("remark")) obj.remark = json.optString("remark", null); 
        if(!json.isNull("buyerNm")) obj.buyerNm = json.optString("buyerNm", null); 
        if(!json.isNull("sellerNm")) obj.sellerNm = json.optString("sellerNm", null); 
        obj.startDate = json.optLong("startDate"); 
        obj.endDate = json.optLong("endDate"); 

				// Capacity is the raw array length, but entries that are not objects or have no
				// keys are skipped, so the list can be shorter: for [{}, null, {"batchId":5}] the
				// size is 3 and one element is added.
				org.json.JSONArray resFixPlaceDetailList = json.optJSONArray("fixPlaceDetailList");
				if(null != resFixPlaceDetailList) {
                    int size = resFixPlaceDetailList.length();
					obj.fixPlaceDetailList = new java.util.ArrayList<Api_TRADEMANAGER_FixPlaceDetail>(size);
					for (int i = 0; i < size; ++i) {
						org.json.JSONObject resFixPlaceDetailListObj = resFixPlaceDetailList.optJSONObject(i);
                        if(null == resFixPlaceDetailListObj || org.json.JSONObject.NULL == resFixPlaceDetailListObj || resFixPlaceDetailListObj.length() <= 0) continue;
						Api_TRADEMANAGER_FixPlaceDetail _o_fixPlaceDetailList = Api_TRADEMANAGER_FixPlaceDetail.deserialize(resFixPlaceDetailListObj);
						obj.fixPlaceDetailList.add(_o_fixPlaceDetailList);
					}
                }

        return obj;

    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject result = new org.json.JSONObject();
        // Numeric fields are written unconditionally, so a zero value and a missing key read back
        // the same way.
        result.put("batchId", this.batchId);
        if (null != this.buyerNick) result.put("buyerNick", this.buyerNick);
        if (null != this.sellerNick) result.put("sellerNick", this.sellerNick);
        result.put("sportType", this.sportType);
        if (null != this.sportTypeNm) result.put("sportTypeNm", this.sportTypeNm);
        result.put("price", this.price);
        result.put("totalCount", this.totalCount);
        result.put("totalHour", this.totalHour);
        result.put("remainCount", this.remainCount);
        result.put("remainHour", this.remainHour);
        result.put("gmtCreated", this.gmtCreated);
        result.put("totalAmount", this.totalAmount);
        result.put("status", this.status);
        if (null != this.chargeUser) result.put("chargeUser", this.chargeUser);
        if (null != this.remark) result.put("remark", this.remark);
        if (null != this.buyerNm) result.put("buyerNm", this.buyerNm);
        if (null != this.sellerNm) result.put("sellerNm", this.sellerNm);
        result.put("startDate", this.startDate);
        result.put("endDate", this.endDate);
        // A null list leaves the key out, which deserialize reads back as null; null elements are
        // dropped, so a list of three holding one null becomes an array of two.
        if (null != this.fixPlaceDetailList){
            JSONArray resFixPlaceDetailList = new JSONArray();
            for (Api_TRADEMANAGER_FixPlaceDetail _fixPlaceDetailList : this.fixPlaceDetailList){
                if (null != _fixPlaceDetailList) {
                    JSONObject _o_fixPlaceDetailList = _fixPlaceDetailList.serialize();
                    resFixPlaceDetailList.put(_o_fixPlaceDetailList);
                }
            }
            result.put("fixPlaceDetailList", resFixPlaceDetailList);
        }
        return result;
    }


}
