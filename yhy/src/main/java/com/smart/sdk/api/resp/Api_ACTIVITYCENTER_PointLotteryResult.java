/*
 * Carries a prize name, picture and exchange link as strings, plus a result flag, a prize type and
 * three numbers. deserialize(String) parses the text and passes it to deserialize(JSONObject),
 * which reads strings only when they are present and non-null and reads numbers with 0 or false
 * defaults. serialize writes the same keys and skips null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抽奖记录信息
 */
public class Api_ACTIVITYCENTER_PointLotteryResult {

    public String prizeName;// 奖品名称
    public String pic;// 奖品图片
    public String exchangeUrl;// 兑换链接
    public boolean result;// 抽奖结果 true/false
    public int prizeType;// 奖品类型
    public long totalPoint;// 用户返回剩余积分
    public long prizeId;// 奖品ID
    public long winRecordId;// 中奖记录ID

    public static Api_ACTIVITYCENTER_PointLotteryResult deserialize(String json) throws JSONException {
        // Empty text gives null, and invalid JSON text throws JSONException from the JSONObject
        // constructor.
        if (json == null || json.isEmpty()) {
            return null;
        } else {
            JSONObject object = new JSONObject(json);
            return deserialize(object);
        }
    }

    public static Api_ACTIVITYCENTER_PointLotteryResult deserialize(JSONObject object) throws JSONException {
        // An object without keys returns null rather than an instance with defaults.
        if (object == null || object == JSONObject.NULL || object.length() <= 0) {
            return null;
        } else {
            Api_ACTIVITYCENTER_PointLotteryResult jsonInstance = new Api_ACTIVITYCENTER_PointLotteryResult();

            // An absent key or a JSON null keeps the string field null.
            if (!object.isNull("prizeName")) {
                jsonInstance.prizeName = object.optString("prizeName", null);
            }

            if (!object.isNull("pic")) {
                jsonInstance.pic = object.optString("pic", null);
            }

            if (!object.isNull("exchangeUrl")) {
                jsonInstance.exchangeUrl = object.optString("exchangeUrl", null);
            }

            // A missing result reads as false, the same as an explicit false.
            jsonInstance.result = object.optBoolean("result");

            // prizeType defaults to 0 when absent, and its value is not checked here.
            jsonInstance.prizeType = object.optInt("prizeType");

            jsonInstance.totalPoint = object.optLong("totalPoint");

            jsonInstance.prizeId = object.optLong("prizeId");

            // A winRecordId of 0 is what a reply without the key produces.
            jsonInstance.winRecordId = object.optLong("winRecordId");

            return jsonInstance;
        }
    }

    /**
     * Because the five primitive keys are always written, the output is never empty and reads back
     * into an instance.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (this.prizeName != null) {
            json.put("prizeName", this.prizeName);
        }
        if (this.pic != null) {
            json.put("pic", this.pic);
        }
        if (this.exchangeUrl != null) {
            json.put("exchangeUrl", this.exchangeUrl);
        }
        json.put("result", this.result);
        json.put("prizeType", this.prizeType);
        json.put("totalPoint", this.totalPoint);
        json.put("prizeId", this.prizeId);
        json.put("winRecordId", this.winRecordId);
        return json;
    }

}
