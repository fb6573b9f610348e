/*
 * Wraps a success flag, an error message and code, and at most one Api_TRADEMANAGER_FixPlace,
 * converting the whole to and from a JSONObject. The nested fixPlace is delegated to that class's
 * deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONObject;

public class Api_TRADEMANAGER_FixPlaceDetailResult{
    public boolean success;
    public String errorMsg;
    public int errorCode;
    public Api_TRADEMANAGER_FixPlace fixPlace;

    public static Api_TRADEMANAGER_FixPlaceDetailResult deserialize(String json) throws org.json.JSONException {
        if (null == json || json.isEmpty()) return null;
        return deserialize(new org.json.JSONObject(json));
    }

    public static Api_TRADEMANAGER_FixPlaceDetailResult deserialize(org.json.JSONObject json) throws org.json.JSONException {
        if (null == json || org.json.JSONObject.NULL == json || json.length() <= 0) return null;
        Api_TRADEMANAGER_FixPlaceDetailResult obj = new Api_TRADEMANAGER_FixPlaceDetailResult();
        // A missing success key reads as false, and a missing errorCode as 0.
        obj.success = json.optBoolean("success");
        if(!json.isNull("errorMsg")) obj.errorMsg = json.optString("errorMsg", null); 
        obj.errorCode = json.optInt("errorCode");

				org.json.JSONObject resFixPlace = json.optJSONObject("fixPlace");
				// fixPlace stays null when the key is absent, does not hold an object, or holds an
				// empty object.
				if(null != resFixPlace && org.json.JSONObject.NULL != resFixPlace && resFixPlace.length() > 0){
					obj.fixPlace = Api_TRADEMANAGER_FixPlace.deserialize(resFixPlace);
				}

        return obj;

    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject result = new org.json.JSONObject();
        result.put("success", this.success);
        if (null != this.errorMsg) result.put("errorMsg", this.errorMsg);
        result.put("errorCode", this.errorCode);
        // The fixPlace key is written only when the field is non-null, so a null value reads back
        // as null.
        if (null != this.fixPlace){
            JSONObject _o_fixPlace = this.fixPlace.serialize();
            result.put("fixPlace", _o_fixPlace);
        }
        return result;
    }


}
