/*
 * Carries a lottery setting id and two draw limits, one per single draw and one per day, and
 * converts them to and from org.json objects; the String overload parses the text and delegates to
 * the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抽奖设置参数
 */
public class Api_TRADEMANAGER_CreateLotterySettingParam {
    //编号
    public long id;
    //单次最大抽奖数
    public int singleTimeMax;
    //每天最大抽奖数
    public int singleDayMax;

    /**
     * 从JSON字符串反序列化(fromJson)
     *
     * @param input JSON字符串
     * @return 实体类对象
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_CreateLotterySettingParam deserialize(String input) throws JSONException {
        // Null or empty text gives null; malformed text makes the JSONObject constructor throw
        // JSONException.
        if (input == null || input.isEmpty())
            return null;

        return deserialize(new JSONObject(input));
    }


    /**
     * 从JSONObject反序列化(fromJson)
     *
     * @param jsonObject JSONObject
     * @return 实体类对象
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_CreateLotterySettingParam deserialize(JSONObject jsonObject) throws JSONException {
        // A key-less object yields null; otherwise each missing or non-numeric field reads as 0,
        // so {"id":7} gives both limits as 0.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
            return null;

        Api_TRADEMANAGER_CreateLotterySettingParam instance = new Api_TRADEMANAGER_CreateLotterySettingParam();

        // id
        instance.id = jsonObject.optLong("id");

        // singleTimeMax
        instance.singleTimeMax = jsonObject.optInt("singleTimeMax");

        // singleDayMax
        instance.singleDayMax = jsonObject.optInt("singleDayMax");

        return instance;
    }

    /**
     * 序列化成JSONObject
     *
     * @return JSONObject
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        // All three fields are always written, so a default instance serializes to
        // {"id":0,"singleTimeMax":0,"singleDayMax":0}.
        JSONObject jsonObject = new JSONObject();

        // id
        jsonObject.put("id", this.id);

        // singleTimeMax
        jsonObject.put("singleTimeMax", this.singleTimeMax);

        // singleDayMax
        jsonObject.put("singleDayMax", this.singleDayMax);

        return jsonObject;
    }

}
