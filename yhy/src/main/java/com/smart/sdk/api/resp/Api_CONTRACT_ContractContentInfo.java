/*
 * Holds a record of ids, text, byte codes, times and a price, together with nested product entries
 * and a list of category id strings, and converts it to and from org.json objects. Each product
 * entry goes through Api_CONTRACT_ProductInfo's own serialize and deserialize, so a change to that
 * type's JSON shape changes this one's too. serialize always writes primitives, writes text only
 * when it is non-null, and writes each list as an array only when the list is non-null. The two
 * list readers differ: product slots that are not usable objects are dropped, while null category
 * slots are kept so that positions hold.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CONTRACT_ContractContentInfo {

    public long id;

    public String title;

    public String contractNo;

    public long customerId;

    public int customerOrgType;

    public String customerName;

    public byte customerType;

    public List<Api_CONTRACT_ProductInfo> products;

    public long cityId;

    public long districtId;

    public List<String> categoryIds;

    public byte status;

    public byte isLock;

    public byte type;

    public long outId;

    public String contractUrls;

    public long signTime;

    public long startTime;

    public long endTime;

    public long price;

    public Api_CONTRACT_ContractContentInfo() {
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonOject = new JSONObject();

        jsonOject.put("id", this.id);

        if (this.title != null) {
            jsonOject.put("title", this.title);
        }

        if (this.contractNo != null) {
            jsonOject.put("contractNo", this.contractNo);
        }

        jsonOject.put("customerId", this.customerId);

        jsonOject.put("customerOrgType", this.customerOrgType);

        if (this.customerName != null) {
            jsonOject.put("customerName", this.customerName);
        }

        jsonOject.put("customerType", this.customerType);

        // A null products list leaves the key out entirely; an empty list is written as [].
        if (this.products != null) {
            JSONArray jsonArray = new JSONArray();
            for (Api_CONTRACT_ProductInfo item : this.products) {
                // Null entries are skipped rather than written as JSON null, so the array can be
                // shorter than the list.
                if (item != null) {
                    jsonArray.put(item.serialize());
                }
            }
            jsonOject.put("products", jsonArray);
        }

        jsonOject.put("cityId", this.cityId);

        jsonOject.put("districtId", this.districtId);

        if (this.categoryIds != null) {
            JSONArray jsonArray = new JSONArray();
            // Category ids are written in list order as plain strings.
            for (String item : this.categoryIds) {
                jsonArray.put(item);
            }
            jsonOject.put("categoryIds", jsonArray);
        }

        // status, isLock and type are bytes that put widens to int.
        jsonOject.put("status", this.status);

        jsonOject.put("isLock", this.isLock);

        jsonOject.put("type", this.type);

        jsonOject.put("outId", this.outId);

        if (this.contractUrls != null) {
            jsonOject.put("contractUrls", this.contractUrls);
        }

        jsonOject.put("signTime", this.signTime);

        jsonOject.put("startTime", this.startTime);

        jsonOject.put("endTime", this.endTime);

        jsonOject.put("price", this.price);

        return jsonOject;
    }

    public static Api_CONTRACT_ContractContentInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        JSONObject jsonObject = new JSONObject(json);
        return deserialize(jsonObject);
    }

    public static Api_CONTRACT_ContractContentInfo deserialize(JSONObject jsonObject) throws JSONException {
        // A null, JSON-null or empty object returns null.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_CONTRACT_ContractContentInfo result = new Api_CONTRACT_ContractContentInfo();

        result.id = jsonObject.optLong("id");
        if (!jsonObject.isNull("title")) {
            result.title = jsonObject.optString("title", null);
        }
        if (!jsonObject.isNull("contractNo")) {
            result.contractNo = jsonObject.optString("contractNo", null);
        }
        result.customerId = jsonObject.optLong("customerId");
        result.customerOrgType = jsonObject.optInt("customerOrgType");
        if (!jsonObject.isNull("customerName")) {
            result.customerName = jsonObject.optString("customerName", null);
        }
        result.customerType = (byte) jsonObject.optInt("customerType");
        // A missing or non-array "products" value leaves products null, not an empty list.
        JSONArray productsJsonArray = jsonObject.optJSONArray("products");
        if (productsJsonArray != null) {
            int length = productsJsonArray.length();
            result.products = new ArrayList<Api_CONTRACT_ProductInfo>(length);
            for (int i = 0; i < length;  ++i) {
                // optJSONObject returns null for a slot that is not an object, such as a number or
                // a JSON null.
                JSONObject item = productsJsonArray.optJSONObject(i);
                // Slots that are not objects, or are empty "{}", are skipped; for example,
                // [{"id":1}, 5, {}] yields a list of one entry.
                if (item != null && item != JSONObject.NULL && item.length() > 0) {
                    result.products.add( Api_CONTRACT_ProductInfo.deserialize(item) );
                }
            }
        }
        result.cityId = jsonObject.optLong("cityId");
        result.districtId = jsonObject.optLong("districtId");
        // Unlike products, every slot here produces an element, so the list is as long as the
        // array.
        JSONArray categoryIdsJsonArray = jsonObject.optJSONArray("categoryIds");
        if (categoryIdsJsonArray != null) {
            int length = categoryIdsJsonArray.length();
            result.categoryIds = new ArrayList<String>(length);
            for (int i = 0; i < length;  ++i) {
                if (!categoryIdsJsonArray.isNull(i)) {
                    result.categoryIds.add( categoryIdsJsonArray.optString(i, null) );
                } else {
                    // The list holds i elements at this point, so this appends; keeping the null
                    // preserves the positions of later ids.
                    result.categoryIds.add(i, null);
                }
            }
        }
        // The narrowing cast keeps the low eight bits, so 255 reads back as -1.
        result.status = (byte) jsonObject.optInt("status");
        result.isLock = (byte) jsonObject.optInt("isLock");
        result.type = (byte) jsonObject.optInt("type");
        result.outId = jsonObject.optLong("outId");
        if (!jsonObject.isNull("contractUrls")) {
            result.contractUrls = jsonObject.optString("contractUrls", null);
        }
        // The three times and price are read with optLong and default to 0 when absent.
        result.signTime = jsonObject.optLong("signTime");
        result.startTime = jsonObject.optLong("startTime");
        result.endTime = jsonObject.optLong("endTime");
        result.price = jsonObject.optLong("price");

        return result;
    }
}
