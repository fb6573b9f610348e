/*
 * Carries filter and paging parameters as numbers, bytes and one optional text query, and converts
 * them to and from org.json objects. serialize writes every field except query unconditionally, so
 * unset numbers are sent as 0; query is included only when it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CONTRACT_ContractListQuery {

    public long cityId;

    public long districtId;

    /**
     * status is an int, while type, page and queryType are bytes, so only the bytes are narrowed
     * when read.
     */
    public int status;

    public byte type;

    public long orgId;

    public int pageNo;

    public int pageSize;

    public String query;

    /**
     * page is a byte, unlike pageNo, so values above 127 wrap when they are read back.
     */
    public byte page;

    public byte queryType;

    public Api_CONTRACT_ContractListQuery() {
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonOject = new JSONObject();

        jsonOject.put("cityId", this.cityId);

        jsonOject.put("districtId", this.districtId);

        jsonOject.put("status", this.status);

        jsonOject.put("type", this.type);

        jsonOject.put("orgId", this.orgId);

        jsonOject.put("pageNo", this.pageNo);

        jsonOject.put("pageSize", this.pageSize);

        if (this.query != null) {
            jsonOject.put("query", this.query);
        }

        jsonOject.put("page", this.page);

        jsonOject.put("queryType", this.queryType);

        return jsonOject;
    }

    public static Api_CONTRACT_ContractListQuery deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        JSONObject jsonObject = new JSONObject(json);
        return deserialize(jsonObject);
    }

    public static Api_CONTRACT_ContractListQuery deserialize(JSONObject jsonObject) throws JSONException {
        // A null, JSON-null or empty object gives null rather than a query with all zeros.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_CONTRACT_ContractListQuery result = new Api_CONTRACT_ContractListQuery();

        result.cityId = jsonObject.optLong("cityId");
        result.districtId = jsonObject.optLong("districtId");
        result.status = jsonObject.optInt("status");
        result.type = (byte) jsonObject.optInt("type");
        result.orgId = jsonObject.optLong("orgId");
        result.pageNo = jsonObject.optInt("pageNo");
        result.pageSize = jsonObject.optInt("pageSize");
        // query stays null for a missing key or a JSON null.
        if (!jsonObject.isNull("query")) {
            result.query = jsonObject.optString("query", null);
        }
        // The cast keeps the low eight bits, so 128 becomes -128.
        result.page = (byte) jsonObject.optInt("page");
        result.queryType = (byte) jsonObject.optInt("queryType");

        return result;
    }
}
