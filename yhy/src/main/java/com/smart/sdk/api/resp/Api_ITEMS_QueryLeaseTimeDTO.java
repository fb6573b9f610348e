/*
 * Carries the inputs for previewing lease times under a template: organisation, sport type, day, a
 * rule to preview, a rule id to exclude, and a time unit. It maps these fields to and from
 * org.json objects. Numeric fields fall back to 0 when they are missing or unreadable on input,
 * and they are always written on output. The nested rule is handled by Api_ITEMS_LeasePlanRuleVO's
 * own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 模版下预览
 */
public class Api_ITEMS_QueryLeaseTimeDTO {

    /**
     * 组织id
     */
    public long orgId;

    /**
     * 运动项目
     */
    public int sportType;

    /**
     * 预览日期
     */
    public long day;

    /**
     * 新预览的规则
     */
    public Api_ITEMS_LeasePlanRuleVO previewRule;

    /**
     * 编辑状态下 需要排除的规则id
     */
    public long previewDeleteRuleId;

    /**
     * 时间单位
     */
    public int unitScale;

    /**
     * 从JSON文本反序列化为API调用参数对象
     * @param jsonString JSON文本对象
     * @return API调用参数对象
     */
    public static Api_ITEMS_QueryLeaseTimeDTO deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null; malformed text throws JSONException from the JSONObject
        // constructor.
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
    public static Api_ITEMS_QueryLeaseTimeDTO deserialize(JSONObject jsonObject) throws JSONException {
        // {} returns null, so an empty request body gives no DTO at all rather than one with zero
        // fields.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }
        Api_ITEMS_QueryLeaseTimeDTO value = new Api_ITEMS_QueryLeaseTimeDTO();
        value.orgId = jsonObject.optLong("orgId");
        value.sportType = jsonObject.optInt("sportType");
        value.day = jsonObject.optLong("day");
        // If "previewRule" is missing or is not an object, optJSONObject hands null to
        // Api_ITEMS_LeasePlanRuleVO.deserialize.
        value.previewRule = Api_ITEMS_LeasePlanRuleVO.deserialize(jsonObject.optJSONObject("previewRule"));
        value.previewDeleteRuleId = jsonObject.optLong("previewDeleteRuleId");
        value.unitScale = jsonObject.optInt("unitScale");
        return value;
    }

    /**
     * 序列化为JSON对象
     * @return JSON对象
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orgId", orgId);
        jsonObject.put("sportType", sportType);
        jsonObject.put("day", day);
        // Without this guard a null previewRule would make serialize call a method on null; an
        // unset rule is simply left out.
        if (previewRule != null) {
            jsonObject.put("previewRule", previewRule.serialize());
        }
        // A previewDeleteRuleId of 0 is still written, so the receiver cannot tell "no rule to
        // exclude" from an explicit id of 0.
        jsonObject.put("previewDeleteRuleId", previewDeleteRuleId);
        jsonObject.put("unitScale", unitScale);
        return jsonObject;
    }
}
