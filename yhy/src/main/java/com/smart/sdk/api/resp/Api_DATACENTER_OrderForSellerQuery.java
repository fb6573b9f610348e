/*
 * Converts an order search filter between org.json objects and public fields. The filter holds
 * organization, seller, order and item ids, status and channel codes, date ranges, and buyer and
 * place text. Parsing goes from string to JSONObject to fields, and serialize writes the same keys
 * back. Every numeric field defaults to 0 when missing and is always written, while strings are
 * written only when set, so a filter built from partial input carries explicit zeros for all unset
 * numbers.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按条件获取子订单BusinessClass
 */
public class Api_DATACENTER_OrderForSellerQuery {
    /**
     * 所属主体
     */
    public long orgId;

    /**
     * 商家Id
     */
    public long sellerId;

    /**
     * 主订单号
     */
    public long bizOrderId;

    /**
     * 主订单主体，选值
     */
    public int orderBizType;

    /**
     * 子订单类型
     */
    public String orderTypeCode;

    /**
     * 支付状态 选值
     */
    public int payStatus;

    /**
     * 订单状态 选值
     */
    public String orderStatus;

    /**
     * 支付类型 选值
     */
    public String payType;

    /**
     * 下单渠道 选值
     */
    public int orderChannel;

    /**
     * 支付渠道 选值
     */
    public int[] payChannel;

    /**
     * 开始日期  时间戳
     */
    public long startDate;

    /**
     * 结束日期  时间戳
     */
    public long endDate;

    /**
     * 核销日期   时间戳
     */
    public long consumeStartDate;

    /**
     * 核销日期  时间戳
     */
    public long consumeEndDate;

    /**
     * 买家昵称 脱敏
     */
    public String buyerNick;

    /**
     * 买家手机号 脱敏
     */
    public String buyerPhone;

    /**
     * 商详ID
     */
    public long itemId;

    /**
     * 商详名称 模糊搜索
     */
    public String itemTitle;

    /**
     * 所属城市 code <= 0不过滤
     */
    public int cityCode;

    /**
     * 点位名称 模糊搜索
     */
    public String placeName;

    /**
     * deserialize a JSON string to object
     *
     * @param jsonString : a raw json string
     * @throws org.json.JSONException
     */
    public static Api_DATACENTER_OrderForSellerQuery deserialize(String jsonString) throws org.json.JSONException {
        // Null or empty text yields null; other text that is not a JSON object throws
        // JSONException from the parser.
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }
    /**
     * deserialize a JSONObject to object
     *
     * @param json : JSONObject
     * @throws org.json.JSONException
     */
    public static Api_DATACENTER_OrderForSellerQuery deserialize(JSONObject json) throws org.json.JSONException {
        // An empty object also yields null, so "{}" does not produce a filter with all defaults.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_DATACENTER_OrderForSellerQuery abo = new Api_DATACENTER_OrderForSellerQuery();

        // optLong and optInt return 0 for a missing or non-numeric key, so the ids, status codes,
        // channel and dates below all read as 0 when not given.
        abo.orgId = json.optLong("orgId");
        abo.sellerId = json.optLong("sellerId");
        abo.bizOrderId = json.optLong("bizOrderId");
        abo.orderBizType = json.optInt("orderBizType");
        if (!json.isNull("orderTypeCode")) {
            abo.orderTypeCode = json.optString("orderTypeCode", null);
        }
        abo.payStatus = json.optInt("payStatus");
        if (!json.isNull("orderStatus")) {
            abo.orderStatus = json.optString("orderStatus", null);
        }
        if (!json.isNull("payType")) {
            abo.payType = json.optString("payType", null);
        }
        abo.orderChannel = json.optInt("orderChannel");
        // payChannel is the only array field; a missing or non-array value leaves it null rather
        // than an empty array.
        JSONArray payChannelArray = json.optJSONArray("payChannel");
        if (payChannelArray != null) {
            int payChannel_len = payChannelArray.length();
            abo.payChannel = new int[payChannel_len];
            for (int i = 0; i < payChannel_len; i++) {
                // optInt gives 0 for a null or non-numeric entry, so the int array always has the
                // JSON array's length: [1, null, 3] becomes {1, 0, 3}.
                abo.payChannel[i] = payChannelArray.optInt(i);
            }
        }
        // The four date bounds are stored as the raw numbers sent; nothing here checks that a
        // start precedes its end.
        abo.startDate = json.optLong("startDate");
        abo.endDate = json.optLong("endDate");
        abo.consumeStartDate = json.optLong("consumeStartDate");
        abo.consumeEndDate = json.optLong("consumeEndDate");
        // A missing or JSON null string key leaves its field null rather than the text "null".
        if (!json.isNull("buyerNick")) {
            abo.buyerNick = json.optString("buyerNick", null);
        }
        if (!json.isNull("buyerPhone")) {
            abo.buyerPhone = json.optString("buyerPhone", null);
        }
        abo.itemId = json.optLong("itemId");
        if (!json.isNull("itemTitle")) {
            abo.itemTitle = json.optString("itemTitle", null);
        }
        // cityCode is read as an int and, like the other numbers, becomes 0 when absent.
        abo.cityCode = json.optInt("cityCode");
        if (!json.isNull("placeName")) {
            abo.placeName = json.optString("placeName", null);
        }
        return abo;
    }

    /**
     * serialize self to a JSONObject instance
     *
     * @throws org.json.JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("orgId", this.orgId);
        json.put("sellerId", this.sellerId);
        json.put("bizOrderId", this.bizOrderId);
        json.put("orderBizType", this.orderBizType);
        if (this.orderTypeCode != null) {
            json.put("orderTypeCode", this.orderTypeCode);
        }
        json.put("payStatus", this.payStatus);
        if (this.orderStatus != null) {
            json.put("orderStatus", this.orderStatus);
        }
        if (this.payType != null) {
            json.put("payType", this.payType);
        }
        json.put("orderChannel", this.orderChannel);
        // A null payChannel omits the key, while an empty array is written as [] and reads back as
        // a zero-length array.
        if (this.payChannel != null) {
            JSONArray payChannelArray = new JSONArray();
            for (int element : this.payChannel) {
                payChannelArray.put(element);
            }
            json.put("payChannel", payChannelArray);
        }
        // The date fields are written even when 0, so an unset range still appears in the output.
        json.put("startDate", this.startDate);
        json.put("endDate", this.endDate);
        json.put("consumeStartDate", this.consumeStartDate);
        json.put("consumeEndDate", this.consumeEndDate);
        if (this.buyerNick != null) {
            json.put("buyerNick", this.buyerNick);
        }
        if (this.buyerPhone != null) {
            json.put("buyerPhone", this.buyerPhone);
        }
        json.put("itemId", this.itemId);
        if (this.itemTitle != null) {
            json.put("itemTitle", this.itemTitle);
        }
        json.put("cityCode", this.cityCode);
        if (this.placeName != null) {
            json.put("placeName", this.placeName);
        }

        return json;
    }

}
