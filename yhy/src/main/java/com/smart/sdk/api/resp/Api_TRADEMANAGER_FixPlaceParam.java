/*
 * Converts a fix-place request, with its date range, totals, remark and a list of detail
 * parameters, between a JSONObject and public fields. The detail list is mapped one element at a
 * time through Api_TRADEMANAGER_FixPlaceDetailParam, so changes to detail keys belong there.
 * Missing numeric keys read as 0, and remark stays null unless its key is present and non-null.
 */
package com.smart.sdk.api.resp;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Api_TRADEMANAGER_FixPlaceParam{
    public long outId;
    public int outType;
    public long startDate;
    public long endDate;
    public int sportType;
    public int totalCount;
    public int totalHour;
    public String remark;
    public List<Api_TRADEMANAGER_FixPlaceDetailParam> fixPlaceDetailParamList;

    /**
     * Null or empty text returns null; other text is parsed and passed to the JSONObject overload.
     */
    public static Api_TRADEMANAGER_FixPlaceParam deserialize(String json) throws org.json.JSONException {
        if (null == json || json.isEmpty()) return null;
        return deserialize(new org.json.JSONObject(json));
    }

    public static Api_TRADEMANAGER_FixPlaceParam deserialize(org.json.JSONObject json) throws org.json.JSONException {
        // An object with no keys returns null, so an empty request body yields null rather than an
        // instance of zeros.
        if (null == json || org.json.JSONObject.NULL == json || json.length() <= 0) return null;
        Api_TRADEMANAGER_FixPlaceParam obj = new Api_TRADEMANAGER_FixPlaceParam();
        obj.outId = json.optLong("outId"); 
        obj.outType = json.optInt("outType");
        obj.startDate = json.optLong("startDate"); 
        obj.endDate = json.optLong("endDate"); 
        obj.sportType = json.optInt("sportType");
        obj.totalCount = json.optInt("totalCount");
        obj.totalHour = json.optInt("totalHour");
        if(!json.isNull("remark")) obj.remark = json.optString("remark", null); 

				// The list is created only when the key holds an array. Entries that are null, not
				// objects or empty objects are skipped, so an array of two where one is {} gives a
				// list of one.
				org.json.JSONArray resFixPlaceDetailParamList = json.optJSONArray("fixPlaceDetailParamList");
				if(null != resFixPlaceDetailParamList) {
                    int size = resFixPlaceDetailParamList.length();
					obj.fixPlaceDetailParamList = new java.util.ArrayList<Api_TRADEMANAGER_FixPlaceDetailParam>(size);
					for (int i = 0; i < size; ++i) {
						org.json.JSONObject resFixPlaceDetailParamListObj = resFixPlaceDetailParamList.optJSONObject(i);
                        if(null == resFixPlaceDetailParamListObj || org.json.JSONObject.NULL == resFixPlaceDetailParamListObj || resFixPlaceDetailParamListObj.length() <= 0) continue;
						Api_TRADEMANAGER_FixPlaceDetailParam _o_fixPlaceDetailParamList = Api_TRADEMANAGER_FixPlaceDetailParam.deserialize(resFixPlaceDetailParamListObj);
						obj.fixPlaceDetailParamList.add(_o_fixPlaceDetailParamList);
					}
                }

        return obj;

    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject result = new org.json.JSONObject();
        result.put("outId", this.outId);
        result.put("outType", this.outType);
        result.put("startDate", this.startDate);
        result.put("endDate", this.endDate);
        result.put("sportType", this.sportType);
        result.put("totalCount", this.totalCount);
        result.put("totalHour", this.totalHour);
        if (null != this.remark) result.put("remark", this.remark);
        // A null list leaves the key out, and null elements are skipped; each kept element becomes
        // a JSONObject through its own serialize.
        if (null != this.fixPlaceDetailParamList){
            JSONArray resFixPlaceDetailParamList = new JSONArray();
            for (Api_TRADEMANAGER_FixPlaceDetailParam _fixPlaceDetailParamList : this.fixPlaceDetailParamList){
                if (null != _fixPlaceDetailParamList) {
                    JSONObject _o_fixPlaceDetailParamList = _fixPlaceDetailParamList.serialize();
                    resFixPlaceDetailParamList.put(_o_fixPlaceDetailParamList);
                }
            }
            result.put("fixPlaceDetailParamList", resFixPlaceDetailParamList);
        }
        return result;
    }


}
