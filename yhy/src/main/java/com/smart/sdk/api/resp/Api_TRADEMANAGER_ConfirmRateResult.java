/*
 * Holds a guide and a group, each as an id plus a name, together with a nested
 * Api_TRADEMANAGER_PostGroupRateParam, and converts all of it to and from org.json objects.
 * deserialize(String) parses the text and delegates to deserialize(JSONObject). That method reads
 * the four scalars and passes the nested object to that type's deserialize. serialize always
 * writes the ids, and writes the names and the nested object only when they are non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/****
 * 确认绑定群组和导游的结果
 ****/
public class Api_TRADEMANAGER_ConfirmRateResult {

    // 导游编号
    public long guideId;
    // 导游名字
    public String guideName;
    // 群组ID
    public long groupId;
    // 群组名字
    public String groupName;
    /**
     * Filled from the postGroupRateParam key only when its value is a JSON object; a missing or
     * non-object value hands null to the nested deserialize.
     */
    public Api_TRADEMANAGER_PostGroupRateParam postGroupRateParam;

    /**
     * 从JSON字符串反序列化(fromJson)
     *
     * @param input JSON字符串
     * @return 实体类对象
     * @throws JSONException
     */
    public static Api_TRADEMANAGER_ConfirmRateResult deserialize(String input) throws JSONException {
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
    public static Api_TRADEMANAGER_ConfirmRateResult deserialize(JSONObject jsonObject) throws JSONException {
        // A key-less object yields null; missing ids read as 0, and missing or JSON-null names
        // stay null.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
            return null;

        Api_TRADEMANAGER_ConfirmRateResult instance = new Api_TRADEMANAGER_ConfirmRateResult();

        // guideId
        instance.guideId = jsonObject.optLong("guideId");

        // guideName
        if (!jsonObject.isNull("guideName"))
            instance.guideName = jsonObject.optString("guideName", null);

        // groupId
        instance.groupId = jsonObject.optLong("groupId");

        // groupName
        if (!jsonObject.isNull("groupName"))
            instance.groupName = jsonObject.optString("groupName", null);

        // postGroupRateParam
        instance.postGroupRateParam = Api_TRADEMANAGER_PostGroupRateParam.deserialize(jsonObject.optJSONObject("postGroupRateParam"));

        return instance;
    }

    /**
     * 序列化成JSONObject
     *
     * @return JSONObject
     * @throws JSONException
     */
    public JSONObject serialize() throws JSONException {
        // Keys for null names or a null nested object are omitted, so the output carries only what
        // was set.
        JSONObject jsonObject = new JSONObject();

        // guideId
        jsonObject.put("guideId", this.guideId);

        // guideName
        if (this.guideName != null)
            jsonObject.put("guideName", this.guideName);

        // groupId
        jsonObject.put("groupId", this.groupId);

        // groupName
        if (this.groupName != null)
            jsonObject.put("groupName", this.groupName);

        // postGroupRateParam
        if (this.postGroupRateParam != null)
            jsonObject.put("postGroupRateParam", this.postGroupRateParam.serialize());

        return jsonObject;
    }
}
