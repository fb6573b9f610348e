/*
 * Holds the target and resource entries of a lease exchange and converts them to and from JSON by
 * delegating each one to the entry class. The entry deserializer returns null for a missing,
 * non-object or empty value, so either field may come back null. serialize omits a null field
 * instead of writing it.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抵租活动详情对象
 */
public class Api_TRADEMANAGER_LeaseExchangeDetailResult {

    /** 目标信息 */
    public Api_TRADEMANAGER_LeaseExchangeDetailInfoResult target;

    /** 资源信息 */
    public Api_TRADEMANAGER_LeaseExchangeDetailInfoResult resource;


    /** 反序列化(从响应JSON到当前对象) */
    public static Api_TRADEMANAGER_LeaseExchangeDetailResult deserialize(String json) throws JSONException {
        if (json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        } else {
            return null;
        }
    }

    /** 反序列化(从响应JSON到当前对象) */
    public static Api_TRADEMANAGER_LeaseExchangeDetailResult deserialize(JSONObject content) throws JSONException {
        // Input "{}" yields null rather than an object whose two entries are both null.
        if (content != null && content != JSONObject.NULL && content.length() > 0) {
            Api_TRADEMANAGER_LeaseExchangeDetailResult detail = new Api_TRADEMANAGER_LeaseExchangeDetailResult();
            detail.resource = Api_TRADEMANAGER_LeaseExchangeDetailInfoResult.deserialize(content.optJSONObject("resource"));
            detail.target = Api_TRADEMANAGER_LeaseExchangeDetailInfoResult.deserialize(content.optJSONObject("target"));
            return detail;
        } else {
            return null;
        }
    }

    /** 序列化(从当前对象到JSON) */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (this.resource != null) {
            json.put("resource", this.resource.serialize());
        }
        if (this.target != null) {
            json.put("target", this.target.serialize());
        }
        return json;
    }
}
