/*
 * Maps one lease-exchange entry between a JSON object and public fields, in both directions. The
 * string overload parses the text and hands the JSONObject to the second deserialize. That method
 * fills each field with lenient opt reads, so absent or mistyped numbers become 0 and an absent
 * title stays null. serialize writes the fields back and leaves out the title and the id array
 * when they are null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抵租信息对象
 */
public class Api_TRADEMANAGER_LeaseExchangeDetailInfoResult {

    /** 运动类型 */
    public int sportType;

    /** 课程ID */
    public long itemId;

    /** 课程标题 */
    public String itemTitle;

    /** 关联组ID List */
    public long[] relationUnitIds;

    /** 有效期 */
    public long day;

    /** 有效期开始时间 */
    public long startTime;

    /** 有效期结束时间 */
    public long endTime;

    /** 价格 */
    public long price;


    /** 反序列化(从响应JSON到当前对象) */
    public static Api_TRADEMANAGER_LeaseExchangeDetailInfoResult deserialize(String json) throws JSONException {
        // Null or empty text gives null instead of a parse error; other malformed text makes the
        // JSONObject constructor throw JSONException.
        if (json != null && !json.isEmpty()) {
            return deserialize(new JSONObject(json));
        } else {
            return null;
        }
    }

    /** 反序列化(从响应JSON到当前对象) */
    public static Api_TRADEMANAGER_LeaseExchangeDetailInfoResult deserialize(JSONObject content) throws JSONException {
        // An empty object "{}" counts as no data and yields null, just like a missing one.
        if (content != null && content != JSONObject.NULL && content.length() > 0) {
            Api_TRADEMANAGER_LeaseExchangeDetailInfoResult info = new Api_TRADEMANAGER_LeaseExchangeDetailInfoResult();
            info.sportType = content.optInt("sportType");
            info.itemId = content.optLong("itemId");
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // leaves itemTitle null rather than the text "null".
            if (!content.isNull("itemTitle")) {
                info.itemTitle = content.optString("itemTitle", null);
            }
            JSONArray relationUnitIds = content.optJSONArray("relationUnitIds");
            // A missing or non-array value leaves the field null, which serialize also skips; an
            // element that is not a number is read as 0, so [5, "x"] becomes {5, 0}.
            if (relationUnitIds != null) {
                int size = relationUnitIds.length();
                info.relationUnitIds = new long[size];
                for (int i = 0; i < size; i++) {
                    info.relationUnitIds[i] = relationUnitIds.optLong(i);
                }
            }
            info.day = content.optLong("day");
            info.startTime = content.optLong("startTime");
            info.endTime = content.optLong("endTime");
            info.price = content.optLong("price");
            return info;
        } else {
            return null;
        }
    }

    /** 序列化(从当前对象到JSON) */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("sportType", this.sportType);
        json.put("itemId", this.itemId);
        if (this.itemTitle != null) {
            json.put("itemTitle", this.itemTitle);
        }
        if (this.relationUnitIds != null) {
            JSONArray jsonRelationUnitIds = new JSONArray();
            for (long relationUnitId : this.relationUnitIds) {
                jsonRelationUnitIds.put(relationUnitId);
            }
            json.put("relationUnitIds", jsonRelationUnitIds);
        }
        json.put("day", this.day);
        json.put("startTime", this.startTime);
        json.put("endTime", this.endTime);
        json.put("price", this.price);
        return json;
    }
}
