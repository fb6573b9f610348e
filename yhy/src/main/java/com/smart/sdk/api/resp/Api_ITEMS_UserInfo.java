/*
 * Maps a user's profile, seller and online-status data between JSON and public fields. The text
 * overload parses and defers to the JSONObject overload. That overload reads string fields only
 * when their key holds a non-null value and reads numeric fields with a default of 0. Serialize
 * writes the numbers always and the strings only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 *         服务所属用户信息
 */
public class Api_ITEMS_UserInfo {
    /** 用户id **/
    public long                  id;
    /** 形象照doamin name **/
    public String                avatar;
    /** 性别M/F **/
    public String                gender;
    /** 出生时间yyyyMMdd **/
    public long                  birthday;
    /** 年龄 **/
    public int                   age;
    /** 昵称 **/
    public String                nickname;
    /** 真实姓名 **/
    public String                name;
    /** 用户描述 **/
    public String                signature;
    /** INDIVIDUAL(1, "个人"),EXCLUSIVE(2, "正式合同"),SHORT(3, "短期");PROBATION(4, "兼职") **/
    public String                sellerType;
    /** 服务站id，只有serviceUserId存在时返回 **/
    public long                  merchantId;
    /** 网易云信id，只有 serviceUserId存在时返回，用于发起视频服务 **/
    public String                serviceCall;
    /** LEISURE("1", "空闲"),BUSINESS("2", "忙碌"),OFFLINE("3", "下线"), **/
    public String                onlineStatus;
    /** 真实的userId，如果是服务站，则返回教练的userId **/
    public long                  serviceUserId;

    public Api_ITEMS_UserInfo() {
    }

    public static Api_ITEMS_UserInfo deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return Api_ITEMS_UserInfo.deserialize(json);
    }

    /**
     * Null, JSON null or {} input returns null instead of an empty user.
     */
    public static Api_ITEMS_UserInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_ITEMS_UserInfo r = new Api_ITEMS_UserInfo();
        r.id = json.optLong("id");
        // Each string field is left null both for a missing key and for an explicit JSON null; a
        // non-string value is stored in its text form.
        if (!json.isNull("avatar")) {
            r.avatar = json.optString("avatar", null);
        }

        if (!json.isNull("gender")) {
            r.gender = json.optString("gender", null);
        }

        // birthday, age, merchantId and serviceUserId fall back to 0 when missing or non-numeric,
        // so an absent merchantId and a merchantId of 0 look the same after parsing.
        r.birthday = json.optLong("birthday");
        r.age = json.optInt("age");
        if (!json.isNull("nickname")) {
            r.nickname = json.optString("nickname", null);
        }

        if (!json.isNull("name")) {
            r.name = json.optString("name", null);
        }

        if (!json.isNull("signature")) {
            r.signature = json.optString("signature", null);
        }

        if (!json.isNull("sellerType")) {
            r.sellerType = json.optString("sellerType", null);
        }

        r.merchantId = json.optLong("merchantId");
        if (!json.isNull("serviceCall")) {
            r.serviceCall = json.optString("serviceCall", null);
        }

        if (!json.isNull("onlineStatus")) {
            r.onlineStatus = json.optString("onlineStatus", null);
        }

        r.serviceUserId = json.optLong("serviceUserId");
        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // id, birthday, age, merchantId and serviceUserId are always written, even as 0, so a
        // parsed user that lacked them gains those keys with 0 on the way out.
        json.put("id", id);
        if (avatar != null) {
            json.put("avatar", avatar);
        }

        if (gender != null) {
            json.put("gender", gender);
        }

        json.put("birthday", birthday);
        json.put("age", age);
        if (nickname != null) {
            json.put("nickname", nickname);
        }

        if (name != null) {
            json.put("name", name);
        }

        if (signature != null) {
            json.put("signature", signature);
        }

        // sellerType and onlineStatus are passed through as plain strings, with no check against
        // the codes listed in their field comments.
        if (sellerType != null) {
            json.put("sellerType", sellerType);
        }

        json.put("merchantId", merchantId);
        if (serviceCall != null) {
            json.put("serviceCall", serviceCall);
        }

        if (onlineStatus != null) {
            json.put("onlineStatus", onlineStatus);
        }

        json.put("serviceUserId", serviceUserId);
        return json;
    }

}
