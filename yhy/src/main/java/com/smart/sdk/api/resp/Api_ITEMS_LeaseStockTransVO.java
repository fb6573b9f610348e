/*
 * Holds one stock transfer record and converts it to and from JSON with org.json. The record has
 * source and target ids and type codes, a source item, two user objects, a contact name and phone,
 * a time range and day, order and status codes, a source app and a campaign object. Scalars map to
 * same-named keys. Users go through UserInfo and the campaign through ArrangeCampaignVO.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_LeaseStockTransVO {
    /**
     * id.
     */
    public long id;

    /**
     * 出库类型.
     */
    public int leaseOutType;

    /**
     * leaseOutId.
     */
    public long leaseOutId;

    /**
     * 转入出库类型.
     */
    public int transOutType;

    /**
     * 转入出库id.
     */
    public long transOutId;

    /**
     * fromItemId 出库具体场地.
     */
    public long fromItemId;

    /**
     * 类：{@link Api_ITEMS_UserInfo UserInfo}.
     */
    public Api_ITEMS_UserInfo createUserInfo;

    /**
     * 类：{@link Api_ITEMS_UserInfo UserInfo}.
     */
    public Api_ITEMS_UserInfo modifyUserInfo;

    /**
     * 用户名.
     */
    public String userName;

    /**
     * 电话.
     */
    public String userPhone;

    /**
     * 开始时间.
     */
    public long startTime;

    /**
     * 结束时间.
     */
    public long endTime;

    /**
     * 日.
     */
    public long day;

    /**
     * 订单的状态.
     */
    public int orderStatus;

    /**
     * 父出库单id.
     */
    public long parentId;

    /**
     * 来源app.
     */
    public int appId;

    /**
     * 订单来源app业务类型.
     */
    public String orderBizType;

    /**
     * 类：{@link Api_ITEMS_ArrangeCampaignVO ArrangeCampaignVO}.
     */
    public Api_ITEMS_ArrangeCampaignVO arrangeCampaignVO;

    /**
     * 状态.
     */
    public int status;

    /** Deserialize an instance from json string. */
    public static Api_ITEMS_LeaseStockTransVO deserialize(String json) throws JSONException {
        // Null or empty text returns null. Text that is not a JSON object throws JSONException.
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    /** Deserialize an instance from JSON Object. */
    public static Api_ITEMS_LeaseStockTransVO deserialize(JSONObject json) throws JSONException {
        // An empty object returns null. Otherwise missing numeric keys become 0 and missing
        // strings and objects stay null.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ITEMS_LeaseStockTransVO model = new Api_ITEMS_LeaseStockTransVO();

        model.id = json.optLong("id");

        model.leaseOutType = json.optInt("leaseOutType");

        model.leaseOutId = json.optLong("leaseOutId");

        model.transOutType = json.optInt("transOutType");

        model.transOutId = json.optLong("transOutId");

        model.fromItemId = json.optLong("fromItemId");

        // Missing or non-object user keys give null to UserInfo.deserialize.
        model.createUserInfo = Api_ITEMS_UserInfo.deserialize(json.optJSONObject("createUserInfo"));

        model.modifyUserInfo = Api_ITEMS_UserInfo.deserialize(json.optJSONObject("modifyUserInfo"));

        // isNull covers both a missing key and JSON null, so userName stays null in either case. A
        // number such as 42 would be stored as the text "42".
        if (!json.isNull("userName")) {
            model.userName = json.optString("userName", null);
        }

        if (!json.isNull("userPhone")) {
            model.userPhone = json.optString("userPhone", null);
        }

        model.startTime = json.optLong("startTime");

        model.endTime = json.optLong("endTime");

        // day is read as a long, so a missing key gives 0 and a fractional number is truncated.
        model.day = json.optLong("day");

        model.orderStatus = json.optInt("orderStatus");

        model.parentId = json.optLong("parentId");

        model.appId = json.optInt("appId");

        if (!json.isNull("orderBizType")) {
            model.orderBizType = json.optString("orderBizType", null);
        }

        // The campaign value is passed as null to ArrangeCampaignVO.deserialize when the key is
        // missing or not an object.
        model.arrangeCampaignVO = Api_ITEMS_ArrangeCampaignVO.deserialize(json.optJSONObject("arrangeCampaignVO"));

        model.status = json.optInt("status");

        return model;
    }

    /** Serialize an instance to JSON Object. */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("id", this.id);

        json.put("leaseOutType", this.leaseOutType);

        json.put("leaseOutId", this.leaseOutId);

        json.put("transOutType", this.transOutType);

        json.put("transOutId", this.transOutId);

        json.put("fromItemId", this.fromItemId);

        // Nested objects and strings are written only when non-null, so absent values stay absent
        // on a round trip. Numeric fields are written unconditionally.
        if (this.createUserInfo != null) {
            json.put("createUserInfo", this.createUserInfo.serialize());
        }

        if (this.modifyUserInfo != null) {
            json.put("modifyUserInfo", this.modifyUserInfo.serialize());
        }

        if (this.userName != null) {
            json.put("userName", this.userName);
        }

        if (this.userPhone != null) {
            json.put("userPhone", this.userPhone);
        }

        json.put("startTime", this.startTime);

        json.put("endTime", this.endTime);

        json.put("day", this.day);

        json.put("orderStatus", this.orderStatus);

        json.put("parentId", this.parentId);

        json.put("appId", this.appId);

        // orderBizType is a string, unlike the numeric type codes, and is omitted when null.
        if (this.orderBizType != null) {
            json.put("orderBizType", this.orderBizType);
        }

        if (this.arrangeCampaignVO != null) {
            json.put("arrangeCampaignVO", this.arrangeCampaignVO.serialize());
        }

        // status is written unconditionally, so an input without it comes back with status 0.
        json.put("status", this.status);

        return json;
    }
}
