package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BusinessClass Organization
 */
public class Api_DATACENTER_Organization {
    /**
     * 机构id
     */
    public long orgId;

    /**
     * 机构类型
     */
    public int orgType;

    /**
     * deserialize a JSON string to object
     *
     * @param jsonString : a raw json string
     * @throws org.json.JSONException
     */
    public static Api_DATACENTER_Organization deserialize(String jsonString) throws org.json.JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }
    /**
     * deserialize a JSONObject to object
     *
     * @param json : JSONObject
     * @throws org.json.JSONException
     */
    public static Api_DATACENTER_Organization deserialize(JSONObject json) throws org.json.JSONException {
        // An empty object gives null. Serialize always writes both keys, though, so its output
        // reads back as a non-null object even when both values are 0.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_DATACENTER_Organization abo = new Api_DATACENTER_Organization();

        // Absent or non-numeric values read as 0.
        abo.orgId = json.optLong("orgId");
        abo.orgType = json.optInt("orgType");
        return abo;
    }

    /**
     * serialize self to a JSONObject instance
     *
     * @throws org.json.JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("orgId", this.orgId);
        json.put("orgType", this.orgType);

        return json;
    }

}
