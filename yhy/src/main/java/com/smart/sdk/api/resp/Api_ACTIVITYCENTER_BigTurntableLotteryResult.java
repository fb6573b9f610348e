/*
 * Maps a lottery draw outcome to and from JSON. It holds ids, a level, points and a type code as
 * numbers, three optional strings and a win flag. The string overload of deserialize parses the
 * text and defers to the JSONObject overload. serialize() mirrors it key for key and always writes
 * the numeric and boolean fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_BigTurntableLotteryResult {
    /**
     * 抽奖活动ID
     */
    public long lotteryId;

    /**
     * 抽奖活动名称
     */
    public String lotteryName;

    /**
     * 抽奖类型
     */
    public String lotteryType;

    /**
     * 是否中奖
     */
    public boolean result;

    /**
     * 中奖类型
     */
    public int awardType;

    /**
     * 中奖描述
     */
    public String awardTips;

    /**
     * 中奖奖励ID
     */
    public long awardId;

    /**
     * 中奖等级
     */
    public long awardLevel;

    /**
     * 总分
     */
    public long totalPoint;

    /**
     * 抽奖记录id
     */
    public long lotteryRecordId;

    public static Api_ACTIVITYCENTER_BigTurntableLotteryResult deserialize(String jsonStr) throws JSONException {
        if (jsonStr != null && !jsonStr.isEmpty()) {
            JSONObject json = new JSONObject(jsonStr);
            return deserialize(json);
        } else {
            return null;
        }
    }

    /**
     * Null, NULL or empty input returns null; any other object produces a model even if none of
     * the expected keys are present.
     */
    public static Api_ACTIVITYCENTER_BigTurntableLotteryResult deserialize(JSONObject json) throws JSONException {
        if (null != json && json != JSONObject.NULL && json.length() > 0) {
            Api_ACTIVITYCENTER_BigTurntableLotteryResult model = new Api_ACTIVITYCENTER_BigTurntableLotteryResult();

            // optLong gives 0 for a missing or non-numeric key, so a lotteryId of 0 may mean the
            // key was absent.
            model.lotteryId = json.optLong("lotteryId");

            if (!json.isNull("lotteryName")) {
                model.lotteryName = json.optString("lotteryName", null);
            }

            if (!json.isNull("lotteryType")) {
                model.lotteryType = json.optString("lotteryType", null);
            }

            // A missing or unreadable result reads as false, the same as an explicit false.
            model.result = json.optBoolean("result");

            // Read with optInt, while the other numeric fields use optLong.
            model.awardType = json.optInt("awardType");

            if (!json.isNull("awardTips")) {
                model.awardTips = json.optString("awardTips", null);
            }

            model.awardId = json.optLong("awardId");

            // These values default to 0 one by one, so {"result":true,"totalPoint":30} gives
            // totalPoint 30 while awardId, awardLevel and lotteryRecordId are all 0.
            model.awardLevel = json.optLong("awardLevel");

            model.totalPoint = json.optLong("totalPoint");

            model.lotteryRecordId = json.optLong("lotteryRecordId");

            return model;
        } else {
            return null;
        }
    }

    /**
     * Strings are left out when null; every other field is written without a check.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("lotteryId", lotteryId);

        if (lotteryName != null) {
            json.put("lotteryName", lotteryName);
        }

        if (lotteryType != null) {
            json.put("lotteryType", lotteryType);
        }

        json.put("result", result);

        json.put("awardType", awardType);

        if (awardTips != null) {
            json.put("awardTips", awardTips);
        }

        json.put("awardId", awardId);

        json.put("awardLevel", awardLevel);

        json.put("totalPoint", totalPoint);

        json.put("lotteryRecordId", lotteryRecordId);

        return json;
    }
}
