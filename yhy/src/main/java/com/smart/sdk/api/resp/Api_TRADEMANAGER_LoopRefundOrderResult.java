/*
 * Wraps one order id returned for a cyclic refund and converts it between JSON and that single
 * field. The string overload parses and then delegates. A missing or non-numeric "orderId" reads
 * as 0, so a caller cannot tell it apart from an explicit 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 周期退订单结果
 */
public class Api_TRADEMANAGER_LoopRefundOrderResult {

    /** 订单id */
    public long orderId;


    /** 反序列化(从响应JSON到当前对象) */
    public static Api_TRADEMANAGER_LoopRefundOrderResult deserialize(String json) throws JSONException {
        if (json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        } else {
            return null;
        }
    }

    /** 反序列化(从响应JSON到当前对象) */
    public static Api_TRADEMANAGER_LoopRefundOrderResult deserialize(JSONObject content) throws JSONException {
        // Null, JSON null and "{}" give null; any other object gives an instance even if "orderId"
        // is absent.
        if (content != null && content != JSONObject.NULL && content.length() > 0) {
            Api_TRADEMANAGER_LoopRefundOrderResult loopRefundOrderResult = new Api_TRADEMANAGER_LoopRefundOrderResult();
            loopRefundOrderResult.orderId = content.optLong("orderId");
            return loopRefundOrderResult;
        } else {
            return null;
        }
    }

    /** 序列化(从当前对象到JSON) */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("orderId", this.orderId);
        return json;
    }
}
