/*
 * Converts a purchase-limit setting, made of an id and two integer limits, between JSON and public
 * fields. The string overload parses and delegates to the JSONObject overload. All three values
 * use lenient opt reads, so a missing limit reads as 0, and serialize always writes all three
 * keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 彩票配置对象
 */
public class Api_TRADEMANAGER_LotterySetting {

    /** 主键 */
    public long id;

    /** 单次购买上限 */
    public int singleTimeMax;

    /** 单日购买上限 */
    public int singleDayMax;


    /** 反序列化(从响应JSON到当前对象) */
    public static Api_TRADEMANAGER_LotterySetting deserialize(String json) throws JSONException {
        if (json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        } else {
            return null;
        }
    }

    /** 反序列化(从响应JSON到当前对象) */
    public static Api_TRADEMANAGER_LotterySetting deserialize(JSONObject content) throws JSONException {
        // An empty object yields null instead of a setting with every field set to 0.
        if (content != null && content != JSONObject.NULL && content.length() > 0) {
            Api_TRADEMANAGER_LotterySetting lotterySetting = new Api_TRADEMANAGER_LotterySetting();
            lotterySetting.id = content.optLong("id");
            // optInt truncates a fractional value, so 2.9 reads as 2.
            lotterySetting.singleTimeMax = content.optInt("singleTimeMax");
            lotterySetting.singleDayMax = content.optInt("singleDayMax");
            return lotterySetting;
        } else {
            return null;
        }
    }

    /** 序列化(从当前对象到JSON) */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", this.id);
        json.put("singleTimeMax", this.singleTimeMax);
        json.put("singleDayMax", this.singleDayMax);
        return json;
    }
}
