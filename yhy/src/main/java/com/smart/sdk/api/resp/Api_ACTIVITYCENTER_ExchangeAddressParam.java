/*
 * Moves an address record (name, mobile, address, zipCode) tied to a winRecordId between JSON and
 * public fields. deserialize(String) parses the text and hands off to deserialize(JSONObject), and
 * serialize() writes the record back with the same key names.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_ExchangeAddressParam {
    public long winRecordId;
    public String name;
    public String mobile;
    public String address;
    public String zipCode;

    public static Api_ACTIVITYCENTER_ExchangeAddressParam deserialize(String jsonStr) throws JSONException {
        if (jsonStr != null && !jsonStr.isEmpty()) {
            JSONObject json = new JSONObject(jsonStr);
            return deserialize(json);
        } else {
            return null;
        }
    }

    /**
     * Null, NULL or empty input returns null; any other object yields a model, even one that lacks
     * every expected key.
     */
    public static Api_ACTIVITYCENTER_ExchangeAddressParam deserialize(JSONObject json) throws JSONException {
        if (null != json && json != JSONObject.NULL && json.length() > 0) {
            Api_ACTIVITYCENTER_ExchangeAddressParam model = new Api_ACTIVITYCENTER_ExchangeAddressParam();

            // 0 when the key is missing or not numeric, so an id of 0 may mean the key was absent.
            model.winRecordId = json.optLong("winRecordId");

            // Each string stays null when its key is missing or holds JSON null, and a non-string
            // value is read in its string form.
            if (!json.isNull("name")) {
                model.name = json.optString("name", null);
            }

            if (!json.isNull("mobile")) {
                model.mobile = json.optString("mobile", null);
            }

            if (!json.isNull("address")) {
                model.address = json.optString("address", null);
            }

            if (!json.isNull("zipCode")) {
                model.zipCode = json.optString("zipCode", null);
            }

            return model;
        } else {
            return null;
        }
    }

    /**
     * winRecordId is always written and the four strings only when non-null, so {"winRecordId":3}
     * round-trips unchanged.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("winRecordId", winRecordId);

        if (name != null) {
            json.put("name", name);
        }

        if (mobile != null) {
            json.put("mobile", mobile);
        }

        if (address != null) {
            json.put("address", address);
        }

        if (zipCode != null) {
            json.put("zipCode", zipCode);
        }

        return json;
    }
}
