/*
 * Holds a paged query of organization id and sport type plus paging info, converted to and from
 * JSON with org.json. Paging is handled by PageInfo's own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_LeasePlanRulePageQueryDTO {
    /**
     * 类：{@link Api_ITEMS_PageInfo PageInfo}.
     */
    public Api_ITEMS_PageInfo pageInfo;

    /**
     * 所属组织ID.
     */
    public long orgId;

    /**
     * 运动类型.
     */
    public int sportType;

    /** Deserialize an instance from json string. */
    public static Api_ITEMS_LeasePlanRulePageQueryDTO deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    /** Deserialize an instance from JSON Object. */
    public static Api_ITEMS_LeasePlanRulePageQueryDTO deserialize(JSONObject json) throws JSONException {
        // Empty objects give null. Numeric keys that are missing or not numbers become 0.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ITEMS_LeasePlanRulePageQueryDTO model = new Api_ITEMS_LeasePlanRulePageQueryDTO();

        // optJSONObject yields null for a missing or non-object pageInfo, and that null is passed
        // on to PageInfo.deserialize.
        model.pageInfo = Api_ITEMS_PageInfo.deserialize(json.optJSONObject("pageInfo"));

        model.orgId = json.optLong("orgId");

        model.sportType = json.optInt("sportType");

        return model;
    }

    /** Serialize an instance to JSON Object. */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // pageInfo is left out when null, but orgId and sportType are written even when they are
        // 0.
        if (this.pageInfo != null) {
            json.put("pageInfo", this.pageInfo.serialize());
        }

        json.put("orgId", this.orgId);

        json.put("sportType", this.sportType);

        return json;
    }
}
