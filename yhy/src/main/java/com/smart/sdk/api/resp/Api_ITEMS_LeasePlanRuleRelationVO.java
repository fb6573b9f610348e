/*
 * Links a rule id to an item id and its title, converted to and from a flat JSON object with
 * org.json.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_LeasePlanRuleRelationVO {
    /**
     * id.
     */
    public long id;

    /**
     * 场租规则id.
     */
    public long ruleId;

    /**
     * 场地id.
     */
    public long itemId;

    /**
     * 场地名字
     */
    public String title;

    /** Deserialize an instance from json string. */
    public static Api_ITEMS_LeasePlanRuleRelationVO deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    /** Deserialize an instance from JSON Object. */
    public static Api_ITEMS_LeasePlanRuleRelationVO deserialize(JSONObject json) throws JSONException {
        // Empty objects give null. Missing numeric keys stay 0.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ITEMS_LeasePlanRuleRelationVO model = new Api_ITEMS_LeasePlanRuleRelationVO();

        model.id = json.optLong("id");

        model.ruleId = json.optLong("ruleId");

        model.itemId = json.optLong("itemId");

        // isNull is true both for a missing key and for JSON null, so title stays null in either
        // case. A non-string value such as 5 is stored as its text, "5".
        if (!json.isNull("title")) {
            model.title = json.optString("title", null);
        }

        return model;
    }

    /** Serialize an instance to JSON Object. */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("id", this.id);

        json.put("ruleId", this.ruleId);

        json.put("itemId", this.itemId);

        // A null title is omitted rather than written as JSON null, so a round trip keeps it
        // absent.
        if (this.title != null) {
            json.put("title", this.title);
        }

        return json;
    }
}
