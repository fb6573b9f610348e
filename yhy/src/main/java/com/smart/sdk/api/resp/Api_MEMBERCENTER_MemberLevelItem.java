/*
 * Represents one points entry with a channel key and name, a long amount and a gmtCreated long,
 * and converts it to and from JSON using org.json defaults.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员积分产生记录
 */
public class Api_MEMBERCENTER_MemberLevelItem {
    /**
     * 渠道key（英文）
     */
    public String channelKey;
    /**
     * 渠道名称（中文）
     */
    public String channelName;
    /**
     * 积分数
     */
    public long amount;
    /**
     * 创建时间
     */
    public long gmtCreated;

    public static Api_MEMBERCENTER_MemberLevelItem deserialize(String json) throws JSONException {
        if (null == json || json.isEmpty()) {
            return null;
        }
        JSONObject in = new JSONObject(json);
        return deserialize(in);
    }

    public static Api_MEMBERCENTER_MemberLevelItem deserialize(JSONObject in) throws JSONException {
        if (null == in || in == JSONObject.NULL || in.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_MemberLevelItem model = new Api_MEMBERCENTER_MemberLevelItem();
        // A key that is absent or JSON null leaves the string null, and serialize then omits it,
        // so nulls round-trip as missing keys.
        if (!in.isNull("channelKey")) {
            model.channelKey = in.optString("channelKey", null);
        }
        if (!in.isNull("channelName")) {
            model.channelName = in.optString("channelName", null);
        }
        // amount is read as a signed long, and absent or non-numeric values become 0.
        model.amount = in.optLong("amount");
        model.gmtCreated = in.optLong("gmtCreated");
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject out = new JSONObject();
        if (null != channelKey) {
            out.put("channelKey", channelKey);
        }
        if (null != channelName) {
            out.put("channelName", channelName);
        }
        out.put("amount", amount);
        // gmtCreated is always written, so an entry parsed without it comes back out as 0.
        out.put("gmtCreated", gmtCreated);
        return out;
    }
}
