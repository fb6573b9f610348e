/*
 * Carries a single point amount for a share reward. It parses the amount from JSON and writes it
 * back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *分享该条目的任务奖励
  
 **/
public class Api_TASK_ShareDailyStepsResult {

    /**
     * 用户积分
     */
    public long amount;

    public static Api_TASK_ShareDailyStepsResult deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_TASK_ShareDailyStepsResult deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_TASK_ShareDailyStepsResult bean = new Api_TASK_ShareDailyStepsResult();

        // A missing "amount", or an amount that is not a number, becomes 0. An empty object
        // returns null before this line is reached.
        bean.amount = jsonObject.optLong("amount");

        return bean;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();


        jsonObject.put("amount", this.amount);

        return jsonObject;
    }

}
