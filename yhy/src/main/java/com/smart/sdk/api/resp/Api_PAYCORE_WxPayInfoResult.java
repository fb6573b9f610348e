/*
 * Maps a payment-signature response between JSON and public fields. deserialize(String) parses the
 * text and hands the object to deserialize(JSONObject), which fills a new instance; serialize()
 * builds the reverse object. An absent key leaves a primitive field false or 0, leaves a string
 * field null, and leaves jsApiList null. Because serialize always writes success and errorCode but
 * drops null strings, a round trip can add keys the input lacked, such as "errorCode":0.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付信息的返回结果
 */
public class Api_PAYCORE_WxPayInfoResult {
    /**
     * 请求是否成功
     */
    public boolean success;

    /**
     * 请求失败时候的错误信息
     */
    public String errorMsg;

    /**
     * 请求失败时候的错误代码
     */
    public int errorCode;

    /**
     * 微信应用Id
     */
    public String wxAppId;

    /**
     * 微信支付签名时间戳
     */
    public String timestamp;

    /**
     * 微信支付签名随机串
     */
    public String nonceStr;

    /**
     * 微信支付签名
     */
    public String signature;

    /**
     * 微信支付签名字符串加密方式
     */
    public String signType;

    /**
     * 微信用户的openId
     */
    public String openId;

    /**
     * 微信权限列表
     */
    public List<String> jsApiList;

    /**
     * 反序列化，不支持数组类型，NULL，直接返回NULL
     *
     * @param data String
     * @return Api_PAYCORE_WxPayInfoResult
     * @throws JSONException
     */
    public static Api_PAYCORE_WxPayInfoResult deserialize(String data) throws JSONException {
        // Null and empty text return null before parsing, because the JSONObject constructor would
        // throw on an empty string; malformed text or a top-level array still throws JSONException
        // from the next line.
        if (data == null || data.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(data));
    }

    /**
     * 反序列化，JSONObject类型
     *
     * @param json 为JSONObject类型，不支持数组类型，NULL，字段数小于1，直接返回NULL
     * @return Api_PAYCORE_WxPayInfoResult
     * @throws JSONException
     */
    public static Api_PAYCORE_WxPayInfoResult deserialize(JSONObject json) throws JSONException {
        // An object with no keys, such as {}, also yields null, so callers cannot tell it apart
        // from missing input.
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            Api_PAYCORE_WxPayInfoResult pojo = new Api_PAYCORE_WxPayInfoResult();
            // optBoolean yields false when success is absent or not a boolean, so a missing flag
            // reads the same as a failed request.
            pojo.success = json.optBoolean("success");
            if (!json.isNull("errorMsg")) {
                pojo.errorMsg = json.optString("errorMsg", null);
            }
            pojo.errorCode = json.optInt("errorCode");
            if (!json.isNull("wxAppId")) {
                pojo.wxAppId = json.optString("wxAppId", null);
            }
            // isNull is true both for an absent key and for JSON null, leaving the field null in
            // either case; a non-string value is turned into text, e.g. a numeric 1500 becomes
            // "1500".
            if (!json.isNull("timestamp")) {
                pojo.timestamp = json.optString("timestamp", null);
            }
            if (!json.isNull("nonceStr")) {
                pojo.nonceStr = json.optString("nonceStr", null);
            }
            if (!json.isNull("signature")) {
                pojo.signature = json.optString("signature", null);
            }
            if (!json.isNull("signType")) {
                pojo.signType = json.optString("signType", null);
            }
            if (!json.isNull("openId")) {
                pojo.openId = json.optString("openId", null);
            }
            // optJSONArray gives null when the key is missing or holds a non-array value, so
            // jsApiList stays null rather than empty.
            JSONArray jsApiListArray = json.optJSONArray("jsApiList");
            if (jsApiListArray != null) {
                int jsApiListSize = jsApiListArray.length();
                pojo.jsApiList = new ArrayList<String>(jsApiListSize);
                for (int jsApiListIndex = 0; jsApiListIndex < jsApiListSize; jsApiListIndex++) {
                    // JSON null entries are kept as null at the same position, so ["a",null] gives
                    // [a, null] and the list length always equals the array length.
                    if (!jsApiListArray.isNull(jsApiListIndex)) {
                        pojo.jsApiList.add(jsApiListArray.optString(jsApiListIndex, null));
                    } else {
                        // Each pass adds exactly one element, so inserting at jsApiListIndex
                        // always lands at the end, the same as appending.
                        pojo.jsApiList.add(jsApiListIndex, null);
                    }
                }
            }
            return pojo;
        }
        return null;
    }

    /**
     * 序列化，不支持数组类型，成员为NULL，不序列化，返回JSONObject类型
     *
     * @return JSONObject
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("success", this.success);
        if (this.errorMsg != null) {
            json.put("errorMsg", this.errorMsg);
        }
        json.put("errorCode", this.errorCode);
        if (this.wxAppId != null) {
            json.put("wxAppId", this.wxAppId);
        }
        if (this.timestamp != null) {
            json.put("timestamp", this.timestamp);
        }
        if (this.nonceStr != null) {
            json.put("nonceStr", this.nonceStr);
        }
        if (this.signature != null) {
            json.put("signature", this.signature);
        }
        if (this.signType != null) {
            json.put("signType", this.signType);
        }
        if (this.openId != null) {
            json.put("openId", this.openId);
        }
        // Unlike the string fields, list entries are copied without a null check, so a null entry
        // is handed to JSONArray.put as is.
        if (this.jsApiList != null) {
            JSONArray jsApiListArray = new JSONArray();
            for (String jsApiListItem : this.jsApiList) {
                jsApiListArray.put(jsApiListItem);
            }
            json.put("jsApiList", jsApiListArray);
        }
        return json;
    }
}
