/*
 * Holds a summary record made of an id, a title, customer fields, a number and two byte codes, and
 * converts it to and from org.json objects. serialize writes text fields only when they are
 * non-null. The deserializers turn null or empty text, JSON null and {} into null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CONTRACT_ContractInfo {

    public long id;

    public String title;

    public long customerId;

    public String customerName;

    public int customerOrgType;

    public String contractNo;

    /**
     * status and type are bytes; serialize widens them to int.
     */
    public byte status;

    public byte type;

    public Api_CONTRACT_ContractInfo() {
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonOject = new JSONObject();

        jsonOject.put("id", this.id);

        if (this.title != null) {
            jsonOject.put("title", this.title);
        }

        jsonOject.put("customerId", this.customerId);

        if (this.customerName != null) {
            jsonOject.put("customerName", this.customerName);
        }

        jsonOject.put("customerOrgType", this.customerOrgType);

        if (this.contractNo != null) {
            jsonOject.put("contractNo", this.contractNo);
        }

        jsonOject.put("status", this.status);

        jsonOject.put("type", this.type);

        return jsonOject;
    }

    public static Api_CONTRACT_ContractInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        JSONObject jsonObject = new JSONObject(json);
        return deserialize(jsonObject);
    }

    public static Api_CONTRACT_ContractInfo deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_CONTRACT_ContractInfo result = new Api_CONTRACT_ContractInfo();

        // A missing id reads as 0, which cannot be told apart from an explicit 0.
        result.id = jsonObject.optLong("id");
        if (!jsonObject.isNull("title")) {
            result.title = jsonObject.optString("title", null);
        }
        result.customerId = jsonObject.optLong("customerId");
        // isNull treats a missing key and a JSON null alike, leaving customerName null in both
        // cases.
        if (!jsonObject.isNull("customerName")) {
            result.customerName = jsonObject.optString("customerName", null);
        }
        result.customerOrgType = jsonObject.optInt("customerOrgType");
        if (!jsonObject.isNull("contractNo")) {
            result.contractNo = jsonObject.optString("contractNo", null);
        }
        // Only the low eight bits survive the cast, so 130 reads back as -126.
        result.status = (byte) jsonObject.optInt("status");
        result.type = (byte) jsonObject.optInt("type");

        return result;
    }
}
