/*
 * Holds the parameters of a real-time stock query: a shop id, an operation type, a start and end
 * timestamp, and nested paging info. It converts them to and from org.json objects. The string
 * deserialize parses the text and passes it to the object overload. That overload reads each
 * number with an opt getter, so a missing or unreadable value becomes 0, and it hands the paging
 * block to Api_ITEMS_PageInfo. serialize always writes the four numeric fields and writes pageInfo
 * only when it is set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品实时库存查询DTO
 */
public class Api_ITEMS_QueryItemRealStockDTO {

    /**
     * 查询的商铺id
     */
    public long orgId;

    /**
     * 操作类型
     */
    public int operateType;

    /**
     * 开始时间（时间戳）
     */
    public long operateTimeStart;
    public long operateTimeEnd;

    public Api_ITEMS_PageInfo pageInfo;

    /**
     * 从JSON文本反序列化为API调用参数对象
     * @param jsonString JSON文本对象
     * @return API调用参数对象
     */
    public static Api_ITEMS_QueryItemRealStockDTO deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null without parsing; text that is not a JSON object makes
        // the JSONObject constructor throw JSONException.
        if (jsonString != null && !jsonString.isEmpty()) {
            return deserialize(new JSONObject(jsonString));
        }
        return null;
    }

    /**
     * 从JSON对象反序列化为API调用参数对象
     * @param jsonObject JSON对象
     * @return API调用参数对象
     */
    public static Api_ITEMS_QueryItemRealStockDTO deserialize(JSONObject jsonObject) throws JSONException {
        // An empty object such as {} returns null rather than an instance full of zeros, so
        // callers must null-check the result even for valid input.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }
        Api_ITEMS_QueryItemRealStockDTO value = new Api_ITEMS_QueryItemRealStockDTO();
        value.orgId = jsonObject.optLong("orgId");
        value.operateType = jsonObject.optInt("operateType");
        value.operateTimeStart = jsonObject.optLong("operateTimeStart");
        value.operateTimeEnd = jsonObject.optLong("operateTimeEnd");
        // optJSONObject gives null when "pageInfo" is absent or is not an object, and that null is
        // passed straight to Api_ITEMS_PageInfo.deserialize.
        value.pageInfo = Api_ITEMS_PageInfo.deserialize(jsonObject.optJSONObject("pageInfo"));
        return value;
    }

    /**
     * 序列化为JSON对象
     * @return JSON对象
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orgId", orgId);
        jsonObject.put("operateType", operateType);
        jsonObject.put("operateTimeStart", operateTimeStart);
        jsonObject.put("operateTimeEnd", operateTimeEnd);
        // An unset pageInfo is left out of the output instead of being written as JSON null.
        if (pageInfo != null) {
            jsonObject.put("pageInfo", pageInfo.serialize());
        }
        return jsonObject;
    }
}
