/*
 * Holds one recharge record (user id, user name, amount and time) and converts it to and from an
 * org.json object with the same four keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_InviteRecharge {

    /** 用户id */
    public long userId;

    /** 用户名称 */
    public String userName;

    /** 充值金额 */
    public double rechargeAmount;

    /** 充值时间 */
    public long rechargeTime;

    public static Api_PAYCORE_InviteRecharge deserialize(String jsonData) throws JSONException{
        if(jsonData != null && !jsonData.isEmpty()) {
            return deserialize(new JSONObject(jsonData));
        }
        return null;
    }

    /**
     * An empty or null object gives null; any other object gives an instance.
     */
    public static Api_PAYCORE_InviteRecharge deserialize(JSONObject jsonObject) throws JSONException{
        if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <=0){
            return null;
        }

        Api_PAYCORE_InviteRecharge model = new Api_PAYCORE_InviteRecharge();
        model.userId = jsonObject.optLong("userId");
        if(!jsonObject.isNull("userName")){
            model.userName = jsonObject.optString("userName", null);
        }
        // optDouble returns NaN when the key is missing or its value is not a number, so
        // rechargeAmount is NaN rather than 0 in that case.
        model.rechargeAmount = jsonObject.optDouble("rechargeAmount");
        model.rechargeTime = jsonObject.optLong("rechargeTime");
        return model;

    }

    public JSONObject serialize() throws JSONException{
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", this.userId);
        if(this.userName != null) {
            jsonObject.put("userName", this.userName);
        }
        // JSONObject.put rejects a non-finite double with JSONException, so a record read without
        // rechargeAmount throws here.
        jsonObject.put("rechargeAmount", this.rechargeAmount);
        jsonObject.put("rechargeTime", this.rechargeTime);
        return jsonObject;

    }
}
