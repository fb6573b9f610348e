/*
 * Holds a flat record of ids, times, byte codes, account text fields and a price, and converts it
 * to and from org.json objects. serialize writes every numeric and byte field unconditionally and
 * writes each text field only when it is non-null. deserialize(String) parses the text and
 * delegates to deserialize(JSONObject), which fills the fields one key at a time. A key absent
 * from the input leaves 0 for numbers and null for text. Here trainProjectType is a single string,
 * while Api_CONTRACT_BidContractContentInfo holds a list of strings under the same key.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CONTRACT_BidCompleteInfo {

    public long id;

    public long customerId;

    /**
     * customerType, type, settleType, mode and invoiceType are bytes; they are put into JSON as
     * ints and read back through optInt with a narrowing cast.
     */
    public byte customerType;

    public long cityId;

    public long districtId;

    public long outId;

    public String category;

    public String title;

    public String products;

    public byte type;

    public String contractNo;

    /**
     * startTime, endTime and signTime are longs that are copied as they are; the code applies no
     * unit conversion or time zone.
     */
    public long startTime;

    public long endTime;

    public long signTime;

    public byte settleType;

    public String contractUrls;

    public byte mode;

    public String agreement;

    public byte invoiceType;

    public String accountNo;

    public String accountBank;

    public String accountName;

    public String trainProjectType;

    /**
     * price is a long that is written and read without any scaling.
     */
    public long price;

    public Api_CONTRACT_BidCompleteInfo() {
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonOject = new JSONObject();

        jsonOject.put("id", this.id);

        jsonOject.put("customerId", this.customerId);

        // put widens the byte to int, so a customerType of -1 is written as -1 and reads back
        // unchanged.
        jsonOject.put("customerType", this.customerType);

        jsonOject.put("cityId", this.cityId);

        jsonOject.put("districtId", this.districtId);

        jsonOject.put("outId", this.outId);

        if (this.category != null) {
            jsonOject.put("category", this.category);
        }

        if (this.title != null) {
            jsonOject.put("title", this.title);
        }

        if (this.products != null) {
            jsonOject.put("products", this.products);
        }

        jsonOject.put("type", this.type);

        if (this.contractNo != null) {
            jsonOject.put("contractNo", this.contractNo);
        }

        jsonOject.put("startTime", this.startTime);

        jsonOject.put("endTime", this.endTime);

        jsonOject.put("signTime", this.signTime);

        jsonOject.put("settleType", this.settleType);

        if (this.contractUrls != null) {
            jsonOject.put("contractUrls", this.contractUrls);
        }

        jsonOject.put("mode", this.mode);

        if (this.agreement != null) {
            jsonOject.put("agreement", this.agreement);
        }

        jsonOject.put("invoiceType", this.invoiceType);

        if (this.accountNo != null) {
            jsonOject.put("accountNo", this.accountNo);
        }

        if (this.accountBank != null) {
            jsonOject.put("accountBank", this.accountBank);
        }

        if (this.accountName != null) {
            jsonOject.put("accountName", this.accountName);
        }

        // trainProjectType is written as one JSON string, not an array.
        if (this.trainProjectType != null) {
            jsonOject.put("trainProjectType", this.trainProjectType);
        }

        jsonOject.put("price", this.price);

        return jsonOject;
    }

    public static Api_CONTRACT_BidCompleteInfo deserialize(String json) throws JSONException {
        // Returns null for null or empty text; malformed JSON throws JSONException.
        if (json == null || json.isEmpty()) {
            return null;
        }

        JSONObject jsonObject = new JSONObject(json);
        return deserialize(jsonObject);
    }

    public static Api_CONTRACT_BidCompleteInfo deserialize(JSONObject jsonObject) throws JSONException {
        // Returns null for a missing, JSON-null or empty object, so "{}" does not produce an
        // instance with default values.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_CONTRACT_BidCompleteInfo result = new Api_CONTRACT_BidCompleteInfo();

        result.id = jsonObject.optLong("id");
        result.customerId = jsonObject.optLong("customerId");
        // The cast keeps only the low eight bits: 5 stays 5, but 200 becomes -56 and 300 becomes
        // 44.
        result.customerType = (byte) jsonObject.optInt("customerType");
        result.cityId = jsonObject.optLong("cityId");
        result.districtId = jsonObject.optLong("districtId");
        result.outId = jsonObject.optLong("outId");
        // isNull covers both a missing key and a JSON null, leaving category null; optString
        // returns a non-string value such as 12 as the text "12".
        if (!jsonObject.isNull("category")) {
            result.category = jsonObject.optString("category", null);
        }
        if (!jsonObject.isNull("title")) {
            result.title = jsonObject.optString("title", null);
        }
        if (!jsonObject.isNull("products")) {
            result.products = jsonObject.optString("products", null);
        }
        result.type = (byte) jsonObject.optInt("type");
        if (!jsonObject.isNull("contractNo")) {
            result.contractNo = jsonObject.optString("contractNo", null);
        }
        result.startTime = jsonObject.optLong("startTime");
        result.endTime = jsonObject.optLong("endTime");
        result.signTime = jsonObject.optLong("signTime");
        result.settleType = (byte) jsonObject.optInt("settleType");
        if (!jsonObject.isNull("contractUrls")) {
            result.contractUrls = jsonObject.optString("contractUrls", null);
        }
        result.mode = (byte) jsonObject.optInt("mode");
        if (!jsonObject.isNull("agreement")) {
            result.agreement = jsonObject.optString("agreement", null);
        }
        result.invoiceType = (byte) jsonObject.optInt("invoiceType");
        if (!jsonObject.isNull("accountNo")) {
            result.accountNo = jsonObject.optString("accountNo", null);
        }
        if (!jsonObject.isNull("accountBank")) {
            result.accountBank = jsonObject.optString("accountBank", null);
        }
        if (!jsonObject.isNull("accountName")) {
            result.accountName = jsonObject.optString("accountName", null);
        }
        if (!jsonObject.isNull("trainProjectType")) {
            result.trainProjectType = jsonObject.optString("trainProjectType", null);
        }
        // optLong returns 0 for a missing price and accepts numeric text such as "1999".
        result.price = jsonObject.optLong("price");

        return result;
    }
}
