/*
 * Converts a lease-exchange record, made of ids and timestamps plus a nested detail, between JSON
 * and public fields. Numeric fields are read leniently, so a missing key becomes 0. The nested
 * detail is handed to the detail class's deserialize and serialize, which in turn delegate to the
 * entry class, forming a three-level chain. A null detail is skipped on output, so serializing and
 * re-reading a record without a detail keeps it null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抵租数据对象
 */
public class Api_TRADEMANAGER_LeaseExchangeResult {

    /** 数据的主键Id */
    public long id;

    /** 关联的订单Id */
    public long bizOrderId;

    /** 创建用户Id */
    public long createUid;

    /** 创建时间 */
    public long gmtCreated;

    /** 更新时间 */
    public long gmtModified;

    /** 抵租详情对象 */
    public Api_TRADEMANAGER_LeaseExchangeDetailResult leaseExchangeDetailResult;


    /** 反序列化(从响应JSON到当前对象) */
    public static Api_TRADEMANAGER_LeaseExchangeResult deserialize(String json) throws JSONException {
        // Null or empty text returns null; malformed text throws JSONException from the parser.
        if (json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        } else {
            return null;
        }
    }

    /** 反序列化(从响应JSON到当前对象) */
    public static Api_TRADEMANAGER_LeaseExchangeResult deserialize(JSONObject content) throws JSONException {
        if (content != null && content != JSONObject.NULL && content.length() > 0) {
            Api_TRADEMANAGER_LeaseExchangeResult result = new Api_TRADEMANAGER_LeaseExchangeResult();
            result.id = content.optLong("id");
            result.bizOrderId = content.optLong("bizOrderId");
            result.createUid = content.optLong("createUid");
            result.gmtCreated = content.optLong("gmtCreated");
            result.gmtModified = content.optLong("gmtModified");
            // optJSONObject gives null when the key is absent or not an object, and the detail
            // deserializer turns that null into a null field.
            result.leaseExchangeDetailResult = Api_TRADEMANAGER_LeaseExchangeDetailResult.deserialize(content.optJSONObject("leaseExchangeDetailResult"));
            return result;
        } else {
            return null;
        }
    }

    /** 序列化(从当前对象到JSON) */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", this.id);
        json.put("bizOrderId", this.bizOrderId);
        json.put("createUid", this.createUid);
        json.put("gmtCreated", this.gmtCreated);
        json.put("gmtModified", this.gmtModified);
        // Without this check, a null detail would throw a NullPointerException when serialize() is
        // called on it.
        if (this.leaseExchangeDetailResult != null) {
            json.put("leaseExchangeDetailResult", this.leaseExchangeDetailResult.serialize());
        }
        return json;
    }
}
