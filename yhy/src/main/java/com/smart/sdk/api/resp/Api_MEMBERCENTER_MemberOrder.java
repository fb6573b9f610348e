/*
 * Converts one order entry, made of identifying fields, a type, an image and three timestamps,
 * between JSON and public fields. Numbers default to 0 when absent and are always written, and
 * strings are optional in both directions.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员订单详情
 */
public class Api_MEMBERCENTER_MemberOrder {
    /**
     * 会员卡id
     */
    public long orderId;
    /**
     * 会员卡名称
     */
    public String orderName;
    /**
     * 开始时间
     */
    public long startTime;
    /**
     * 结束时间
     */
    public long endTime;
    /**
     *订单类型
     */
    public int orderType;
    /**
     * 图片
     */
    public String orderImg;
    /**
     * 当前服务器时间
     */
    public long serverTime;

    public static Api_MEMBERCENTER_MemberOrder deserialize(String json) throws JSONException {
        if (null == json || json.isEmpty()) {
            return null;
        }
        JSONObject in = new JSONObject(json);
        return deserialize(in);
    }

    /**
     * Returns null for null, JSON null or {}; otherwise every field is set on its own, so partial
     * objects still produce a model.
     */
    public static Api_MEMBERCENTER_MemberOrder deserialize(JSONObject in) throws JSONException {
        if (null == in || in == JSONObject.NULL || in.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_MemberOrder model = new Api_MEMBERCENTER_MemberOrder();
        model.orderId = in.optLong("orderId");
        if (!in.isNull("orderName")) {
            model.orderName = in.optString("orderName", null);
        }
        model.startTime = in.optLong("startTime");
        // The start, end and server times are separate longs read as given; none is derived from
        // another, and each is 0 when missing.
        model.endTime = in.optLong("endTime");
        model.orderType = in.optInt("orderType");
        if (!in.isNull("orderImg")) {
            model.orderImg = in.optString("orderImg", null);
        }
        model.serverTime = in.optLong("serverTime");
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject out = new JSONObject();
        out.put("orderId", orderId);
        if (null != orderName) {
            out.put("orderName", orderName);
        }
        out.put("startTime", startTime);
        out.put("endTime", endTime);
        // orderType is written as a bare int, which is 0 when it was absent on input.
        out.put("orderType", orderType);
        if (null != orderImg) {
            out.put("orderImg", orderImg);
        }
        out.put("serverTime", serverTime);
        return out;
    }
}
