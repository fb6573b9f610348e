/*
 * Carries point amounts, a daily draw count, and start and end times read from a JSON object, with
 * serialize producing the same five keys. The text overload of deserialize parses the text and
 * delegates to the object overload, and both overloads return null for empty input.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开始抽奖前的基础数据
 */
public class Api_ACTIVITYCENTER_LotteryBaseInfo {

    public long totalPoint;// 用户现有的积分
    public long consumePoint;// 消耗积分
    public int userLotteryNumOfDay;// 用户的抽奖次数
    public long startTime;// 活动开始时间
    public long endTime;// 活动结束时间

    public static Api_ACTIVITYCENTER_LotteryBaseInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        } else {
            JSONObject object = new JSONObject(json);
            return deserialize(object);
        }
    }

    public static Api_ACTIVITYCENTER_LotteryBaseInfo deserialize(JSONObject object) throws JSONException {
        // Returns null for an object without keys; otherwise every field is set, with 0 for any
        // absent key.
        if (object == null || object == JSONObject.NULL || object.length() <= 0) {
            return null;
        } else {
            Api_ACTIVITYCENTER_LotteryBaseInfo jsonInstance = new Api_ACTIVITYCENTER_LotteryBaseInfo();

            jsonInstance.totalPoint = object.optLong("totalPoint");

            jsonInstance.consumePoint = object.optLong("consumePoint");

            // optInt reads this count as an int, while the point and time fields are read as long.
            jsonInstance.userLotteryNumOfDay = object.optInt("userLotteryNumOfDay");

            // Times are kept as raw long values, and no unit or time zone conversion happens here.
            jsonInstance.startTime = object.optLong("startTime");

            jsonInstance.endTime = object.optLong("endTime");

            return jsonInstance;
        }
    }

    /**
     * Writes all five keys every time, so a value that was missing on input comes out as 0.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("totalPoint", this.totalPoint);
        json.put("consumePoint", this.consumePoint);
        json.put("userLotteryNumOfDay", this.userLotteryNumOfDay);
        json.put("startTime", this.startTime);
        json.put("endTime", this.endTime);
        return json;
    }

}
