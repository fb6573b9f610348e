/*
 * Maps an order record of ids, amounts, timestamps, status strings, location and a destination
 * list between an org.json object and public fields. The string overload of deserialize parses the
 * text and delegates to the JSONObject overload, which fills every field from the key of the same
 * name; serialize writes those keys back. Numeric fields default to zero on read and are always
 * written. String fields and the list stay null when absent and are written only when set. The two
 * coordinates use NaN as their absent marker so they can be dropped on output.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主订单Business Class
 */
public class Api_DATACENTER_MainOrder {
    /**
     * 主订单号
     */
    public long bizOrderId;

    /**
     * 订单类型
     */
    public String orderType;

    /**
     * 订单状态
     */
    public String orderStatus;

    /**
     * 购买商品总件数
     */
    public long buyAmount;

    /**
     * 商家ID
     */
    public long sellerId;

    /**
     * 商家昵称
     */
    public String sellerNick;

    /**
     * 买家ID
     */
    public long buyerId;

    /**
     * 买家昵称 脱敏显示
     */
    public String buyerNick;

    /**
     * 商家自定义备注
     */
    public String outerId;

    /**
     * 支付时间
     */
    public long payTime;

    /**
     * 创建时间
     */
    public long createTime;

    /**
     * 退款状态
     */
    public String refundStatus;

    /**
     * 订单详情跳转链接
     */
    public String url;

    /**
     * 商详总金额 包括优惠
     */
    public long orderFee;

    /**
     * 支付总金额
     */
    public long totalFee;

    /**
     * 支付订单号
     */
    public long payOrderId;

    /**
     * 外部渠道名称
     */
    public String outCompanyName;

    /**
     * 设备编号
     */
    public String deviceCode;

    /**
     * 券ID
     */
    public long voucherId;

    /**
     * 原始总金额 商详总金额 + 使用的券
     */
    public long originalTotalFee;

    /**
     * 优惠券优惠的金额
     */
    public long voucherDiscountFee;

    /**
     * 支付方式
     */
    public String payType;

    /**
     * 用户使用场景
     */
    public int usageType;

    /**
     * 完成时间
     */
    public long completionTime;

    /**
     * 订单交货时间
     */
    public long deliveryTime;

    /**
     * 关闭原因
     */
    public String closeReason;

    /**
     * 取货码
     */
    public String qrCodeString;

    /**
     * 取货码状态
     */
    public int qrCodeStatus;

    /**
     * 订单省份
     */
    public String provinceCode;

    /**
     * 订单且市
     */
    public String cityCode;

    /**
     * 订单城市名称
     */
    public String cityName;

    /**
     * 订单区县
     */
    public String areaCode;

    /**
     * 经度
     */
    public double longitude;

    /**
     * 纬度
     */
    public double latitude;

    /**
     * 地址
     */
    public String addressName;

    /**
     * 退款要求描述
     */
    public String refundRequirement;

    /**
     * 退款规则描述
     */
    public String refundRuleDesc;

    /**
     * 联系人手机号
     */
    public String phone;

    /**
     * 商品的目的地
     */
    public java.util.List<String> itemDestinationList;

    /**
     * 使用的积分
     */
    public long usePoint;

    /**
     * 赠送的积分
     */
    public long givePoint;

    /**
     * 应用标识 选值
     */
    public int appId;

    /**
     * 备注
     */
    public String remarks;

    /**
     * 调价金额
     */
    public long adjustFee;

    /**
     * 主图
     */
    public String mainPic;

    /**
     * 退款时间
     */
    public int refundTime;

    /**
     * 送货来源
     */
    public int sendGoodsSource;

    /**
     * 券的次数
     */
    public int cardTimes;

    /**
     * deserialize a JSON string to object
     *
     * @param jsonString : a raw json string
     * @throws org.json.JSONException
     */
    public static Api_DATACENTER_MainOrder deserialize(String jsonString) throws org.json.JSONException {
        // Null or empty text returns null; malformed text makes the JSONObject constructor throw
        // JSONException.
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
    public static Api_DATACENTER_MainOrder deserialize(JSONObject json) throws org.json.JSONException {
        // Returns null for an object with no keys as well, so "{}" produces no order and a caller
        // looping over results must expect null.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_DATACENTER_MainOrder abo = new Api_DATACENTER_MainOrder();

        // optLong yields 0 when the key is missing or the value is not numeric, so an absent id
        // and an id of 0 look the same after reading.
        abo.bizOrderId = json.optLong("bizOrderId");
        // isNull is true both for a missing key and for an explicit JSON null, so in either case
        // the field keeps its default null instead of holding the text "null".
        if (!json.isNull("orderType")) {
            abo.orderType = json.optString("orderType", null);
        }
        if (!json.isNull("orderStatus")) {
            abo.orderStatus = json.optString("orderStatus", null);
        }
        abo.buyAmount = json.optLong("buyAmount");
        abo.sellerId = json.optLong("sellerId");
        if (!json.isNull("sellerNick")) {
            abo.sellerNick = json.optString("sellerNick", null);
        }
        abo.buyerId = json.optLong("buyerId");
        if (!json.isNull("buyerNick")) {
            abo.buyerNick = json.optString("buyerNick", null);
        }
        if (!json.isNull("outerId")) {
            abo.outerId = json.optString("outerId", null);
        }
        // The time fields are stored as the plain numbers sent, with no unit conversion or range
        // check.
        abo.payTime = json.optLong("payTime");
        abo.createTime = json.optLong("createTime");
        if (!json.isNull("refundStatus")) {
            abo.refundStatus = json.optString("refundStatus", null);
        }
        if (!json.isNull("url")) {
            abo.url = json.optString("url", null);
        }
        // Each fee is copied on its own; nothing here checks that originalTotalFee equals orderFee
        // plus the voucher amount or that totalFee matches any other field.
        abo.orderFee = json.optLong("orderFee");
        abo.totalFee = json.optLong("totalFee");
        abo.payOrderId = json.optLong("payOrderId");
        if (!json.isNull("outCompanyName")) {
            abo.outCompanyName = json.optString("outCompanyName", null);
        }
        if (!json.isNull("deviceCode")) {
            abo.deviceCode = json.optString("deviceCode", null);
        }
        abo.voucherId = json.optLong("voucherId");
        abo.originalTotalFee = json.optLong("originalTotalFee");
        abo.voucherDiscountFee = json.optLong("voucherDiscountFee");
        if (!json.isNull("payType")) {
            abo.payType = json.optString("payType", null);
        }
        // usageType, qrCodeStatus, appId and the other int fields go through optInt, which
        // likewise defaults to 0 for missing or non-numeric values.
        abo.usageType = json.optInt("usageType");
        abo.completionTime = json.optLong("completionTime");
        abo.deliveryTime = json.optLong("deliveryTime");
        if (!json.isNull("closeReason")) {
            abo.closeReason = json.optString("closeReason", null);
        }
        if (!json.isNull("qrCodeString")) {
            abo.qrCodeString = json.optString("qrCodeString", null);
        }
        abo.qrCodeStatus = json.optInt("qrCodeStatus");
        if (!json.isNull("provinceCode")) {
            abo.provinceCode = json.optString("provinceCode", null);
        }
        if (!json.isNull("cityCode")) {
            abo.cityCode = json.optString("cityCode", null);
        }
        if (!json.isNull("cityName")) {
            abo.cityName = json.optString("cityName", null);
        }
        if (!json.isNull("areaCode")) {
            abo.areaCode = json.optString("areaCode", null);
        }
        // optDouble returns NaN, not 0, when the key is missing or not numeric. serialize relies
        // on this to leave the coordinate out, so a missing longitude stays missing after a round
        // trip.
        abo.longitude = json.optDouble("longitude");
        abo.latitude = json.optDouble("latitude");
        if (!json.isNull("addressName")) {
            abo.addressName = json.optString("addressName", null);
        }
        if (!json.isNull("refundRequirement")) {
            abo.refundRequirement = json.optString("refundRequirement", null);
        }
        if (!json.isNull("refundRuleDesc")) {
            abo.refundRuleDesc = json.optString("refundRuleDesc", null);
        }
        if (!json.isNull("phone")) {
            abo.phone = json.optString("phone", null);
        }
        // A missing or non-array itemDestinationList leaves the field null; an empty array gives
        // an empty list.
        JSONArray itemDestinationListArray = json.optJSONArray("itemDestinationList");
        if (itemDestinationListArray != null) {
            int itemDestinationList_len = itemDestinationListArray.length();
            abo.itemDestinationList = new java.util.ArrayList<String>(itemDestinationList_len);
            for (int i = 0; i < itemDestinationList_len; i++) {
                if (!itemDestinationListArray.isNull(i)) {
                    abo.itemDestinationList.add(itemDestinationListArray.optString(i, null));
                } else {
                    // The list already holds i elements here, so this appends a null and keeps
                    // each destination at the same index as in the source array.
                    abo.itemDestinationList.add(i, null);
                }
            }
        }
        // The point and adjustment amounts are plain longs with no sign check, so a negative value
        // passes through unchanged.
        abo.usePoint = json.optLong("usePoint");
        abo.givePoint = json.optLong("givePoint");
        abo.appId = json.optInt("appId");
        if (!json.isNull("remarks")) {
            abo.remarks = json.optString("remarks", null);
        }
        abo.adjustFee = json.optLong("adjustFee");
        if (!json.isNull("mainPic")) {
            abo.mainPic = json.optString("mainPic", null);
        }
        abo.refundTime = json.optInt("refundTime");
        abo.sendGoodsSource = json.optInt("sendGoodsSource");
        abo.cardTimes = json.optInt("cardTimes");
        return abo;
    }

    /**
     * serialize self to a JSONObject instance
     *
     * @throws org.json.JSONException
     */
    public JSONObject serialize() throws JSONException {
        // Every long and int field is written even when it is 0, so an order read from sparse
        // input comes back with all numeric keys present: input {"bizOrderId":5} is written out
        // with payTime 0, totalFee 0 and the other numbers as 0 too.
        JSONObject json = new JSONObject();

        json.put("bizOrderId", this.bizOrderId);
        // String fields are written only when non-null, matching deserialize, which leaves them
        // null for missing or JSON null keys.
        if (this.orderType != null) {
            json.put("orderType", this.orderType);
        }
        if (this.orderStatus != null) {
            json.put("orderStatus", this.orderStatus);
        }
        json.put("buyAmount", this.buyAmount);
        json.put("sellerId", this.sellerId);
        if (this.sellerNick != null) {
            json.put("sellerNick", this.sellerNick);
        }
        json.put("buyerId", this.buyerId);
        if (this.buyerNick != null) {
            json.put("buyerNick", this.buyerNick);
        }
        if (this.outerId != null) {
            json.put("outerId", this.outerId);
        }
        json.put("payTime", this.payTime);
        json.put("createTime", this.createTime);
        if (this.refundStatus != null) {
            json.put("refundStatus", this.refundStatus);
        }
        if (this.url != null) {
            json.put("url", this.url);
        }
        json.put("orderFee", this.orderFee);
        json.put("totalFee", this.totalFee);
        json.put("payOrderId", this.payOrderId);
        if (this.outCompanyName != null) {
            json.put("outCompanyName", this.outCompanyName);
        }
        if (this.deviceCode != null) {
            json.put("deviceCode", this.deviceCode);
        }
        json.put("voucherId", this.voucherId);
        json.put("originalTotalFee", this.originalTotalFee);
        json.put("voucherDiscountFee", this.voucherDiscountFee);
        if (this.payType != null) {
            json.put("payType", this.payType);
        }
        json.put("usageType", this.usageType);
        json.put("completionTime", this.completionTime);
        json.put("deliveryTime", this.deliveryTime);
        if (this.closeReason != null) {
            json.put("closeReason", this.closeReason);
        }
        if (this.qrCodeString != null) {
            json.put("qrCodeString", this.qrCodeString);
        }
        json.put("qrCodeStatus", this.qrCodeStatus);
        if (this.provinceCode != null) {
            json.put("provinceCode", this.provinceCode);
        }
        if (this.cityCode != null) {
            json.put("cityCode", this.cityCode);
        }
        if (this.cityName != null) {
            json.put("cityName", this.cityName);
        }
        if (this.areaCode != null) {
            json.put("areaCode", this.areaCode);
        }
        // put rejects NaN with a JSONException, so this guard both avoids that throw and drops a
        // coordinate that deserialize marked as missing. A newly constructed order holds 0.0 here,
        // not NaN, and so writes "longitude":0.0.
        if (!Double.isNaN(this.longitude)) {
            json.put("longitude", this.longitude);
        }
        if (!Double.isNaN(this.latitude)) {
            json.put("latitude", this.latitude);
        }
        if (this.addressName != null) {
            json.put("addressName", this.addressName);
        }
        if (this.refundRequirement != null) {
            json.put("refundRequirement", this.refundRequirement);
        }
        if (this.refundRuleDesc != null) {
            json.put("refundRuleDesc", this.refundRuleDesc);
        }
        if (this.phone != null) {
            json.put("phone", this.phone);
        }
        // Null elements are put as they are, so the written array has the same length and order as
        // the list.
        if (this.itemDestinationList != null) {
            JSONArray itemDestinationListArray = new JSONArray();
            for (String element : this.itemDestinationList) {
                itemDestinationListArray.put(element);
            }
            json.put("itemDestinationList", itemDestinationListArray);
        }
        json.put("usePoint", this.usePoint);
        json.put("givePoint", this.givePoint);
        // appId and the trailing int fields are always written, including a default 0.
        json.put("appId", this.appId);
        if (this.remarks != null) {
            json.put("remarks", this.remarks);
        }
        json.put("adjustFee", this.adjustFee);
        if (this.mainPic != null) {
            json.put("mainPic", this.mainPic);
        }
        json.put("refundTime", this.refundTime);
        json.put("sendGoodsSource", this.sendGoodsSource);
        json.put("cardTimes", this.cardTimes);

        return json;
    }

}
