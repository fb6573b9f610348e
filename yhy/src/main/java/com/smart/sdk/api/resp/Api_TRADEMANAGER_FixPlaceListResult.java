/*
 * Maps one page of fix-place records, plus success, error and paging values, between a JSONObject
 * and public fields. Each element of fixPlaceList goes through Api_TRADEMANAGER_FixPlace's
 * deserialize or serialize, which in turn handles the nested detail lists, so this class reads and
 * writes a three-level tree. Primitive fields default to 0 or false when their keys are missing.
 */
package com.smart.sdk.api.resp;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Api_TRADEMANAGER_FixPlaceListResult{
    public boolean success;
    public String errorMsg;
    public int errorCode;
    public List<Api_TRADEMANAGER_FixPlace> fixPlaceList;
    public int pageNo;
    public int pageSize;
    public int total;

    public static Api_TRADEMANAGER_FixPlaceListResult deserialize(String json) throws org.json.JSONException {
        if (null == json || json.isEmpty()) return null;
        return deserialize(new org.json.JSONObject(json));
    }

    public static Api_TRADEMANAGER_FixPlaceListResult deserialize(org.json.JSONObject json) throws org.json.JSONException {
        if (null == json || org.json.JSONObject.NULL == json || json.length() <= 0) return null;
        Api_TRADEMANAGER_FixPlaceListResult obj = new Api_TRADEMANAGER_FixPlaceListResult();
        obj.success = json.optBoolean("success");
        if(!json.isNull("errorMsg")) obj.errorMsg = json.optString("errorMsg", null); 
        obj.errorCode = json.optInt("errorCode");

				// Entries that are not JSON objects or have no keys are skipped, so
				// fixPlaceList.size() can be below the array length. total and pageSize are read
				// on their own and are never checked against the list.
				org.json.JSONArray resFixPlaceList = json.optJSONArray("fixPlaceList");
				if(null != resFixPlaceList) {
                    int size = resFixPlaceList.length();
					obj.fixPlaceList = new java.util.ArrayList<Api_TRADEMANAGER_FixPlace>(size);
					for (int i = 0; i < size; ++i) {
						org.json.JSONObject resFixPlaceListObj = resFixPlaceList.optJSONObject(i);
                        if(null == resFixPlaceListObj || org.json.JSONObject.NULL == resFixPlaceListObj || resFixPlaceListObj.length() <= 0) continue;
						Api_TRADEMANAGER_FixPlace _o_fixPlaceList = Api_TRADEMANAGER_FixPlace.deserialize(resFixPlaceListObj);
						obj.fixPlaceList.add(_o_fixPlaceList);
					}
                }

        // The paging keys do not depend on the list; each defaults to 0 when absent.
        obj.pageNo = json.optInt("pageNo");
        obj.pageSize = json.optInt("pageSize");
        obj.total = json.optInt("total");

        return obj;

    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject result = new org.json.JSONObject();
        result.put("success", this.success);
        if (null != this.errorMsg) result.put("errorMsg", this.errorMsg);
        result.put("errorCode", this.errorCode);
        // A null list omits the key while an empty list writes an empty array, so deserialize
        // gives back null or an empty list to match; null elements are skipped.
        if (null != this.fixPlaceList){
            JSONArray resFixPlaceList = new JSONArray();
            for (Api_TRADEMANAGER_FixPlace _fixPlaceList : this.fixPlaceList){
                if (null != _fixPlaceList) {
                    JSONObject _o_fixPlaceList = _fixPlaceList.serialize();
                    resFixPlaceList.put(_o_fixPlaceList);
                }
            }
            result.put("fixPlaceList", resFixPlaceList);
        }
        result.put("pageNo", this.pageNo);
        result.put("pageSize", this.pageSize);
        result.put("total", this.total);
        return result;
    }


}
