/*
 * Carries a scanned code with its record type, order organization id and access IP, and converts
 * them to and from org.json objects. The String overload parses the text and hands off to the
 * JSONObject overload, which builds the instance; serialize goes the other way.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫一扫条码查询参数
 */
public class Api_TRADEMANAGER_CodeScanParam {
    // 扫描到的码
    public String code;
    // 记录类型
    public int recordType;
    // 订单的组织id
    public long orgId;
    // 访问IP
    public String accessIp;

    /**
     * 从JSON字符串反序列化(fromJson)
     *
     * @param input JSON字符串
     * @return 实体类对象
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_CodeScanParam deserialize(String input) throws JSONException {
        // Null or empty text yields null before any parsing; malformed non-empty text makes the
        // JSONObject constructor throw JSONException.
        if (input == null || input.isEmpty())
            return null;

        return deserialize(new JSONObject(input));
    }


    /**
     * 从JSONObject反序列化(fromJson)
     *
     * @param jsonObject JSONObject
     * @return 实体类对象
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_CodeScanParam deserialize(JSONObject jsonObject) throws JSONException {
        // An object with no keys counts as absent, so "{}" gives null rather than an instance with
        // zero fields.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
            return null;

        // A missing or non-numeric recordType or orgId reads as 0, and a missing or JSON-null code
        // or accessIp stays null.
        Api_TRADEMANAGER_CodeScanParam instance = new Api_TRADEMANAGER_CodeScanParam();

        // code
        if (!jsonObject.isNull("code"))
            instance.code = jsonObject.optString("code", null);

        // recordType
        instance.recordType = jsonObject.optInt("recordType");

        // orgId
        instance.orgId = jsonObject.optLong("orgId");

        // accessIp
        if (!jsonObject.isNull("accessIp"))
            instance.accessIp = jsonObject.optString("accessIp", null);

        return instance;
    }

    /**
     * 序列化成JSONObject
     *
     * @return JSONObject
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        // A null code or accessIp leaves its key out, while recordType and orgId are always
        // written, so a default instance serializes to {"recordType":0,"orgId":0}.
        JSONObject jsonObject = new JSONObject();

        // code
        if (code != null)
            jsonObject.put("code", code);

        // recordType
        jsonObject.put("recordType", recordType);

        // orgId
        jsonObject.put("orgId", orgId);

        // accessIp
        if (accessIp != null)
            jsonObject.put("accessIp", accessIp);

        return jsonObject;
    }

}
