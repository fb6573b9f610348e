/*
 * Holds three byte codes, account text fields and a list of trainProjectType strings, and converts
 * them to and from org.json objects. serialize always writes the byte codes, writes each text
 * field only when it is non-null, and writes the list as a JSON array only when the list itself is
 * non-null. The JSONObject deserialize rebuilds the list slot by slot, so its size and order match
 * the input array.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CONTRACT_BidContractContentInfo {

    public byte settleType;

    public byte mode;

    public String agreement;

    public byte invoiceType;

    public String accountNo;

    public String accountBank;

    public String accountName;

    /**
     * A null list leaves the key out of the JSON, while an empty list is written as [].
     */
    public List<String> trainProjectType;

    public Api_CONTRACT_BidContractContentInfo() {
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonOject = new JSONObject();

        jsonOject.put("settleType", this.settleType);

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

        if (this.trainProjectType != null) {
            JSONArray jsonArray = new JSONArray();
            // Items are put into the array as they are, in list order.
            for (String item : this.trainProjectType) {
                jsonArray.put(item);
            }
            jsonOject.put("trainProjectType", jsonArray);
        }

        return jsonOject;
    }

    public static Api_CONTRACT_BidContractContentInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        JSONObject jsonObject = new JSONObject(json);
        return deserialize(jsonObject);
    }

    public static Api_CONTRACT_BidContractContentInfo deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            // A null, JSON-null or empty object gives null.
            return null;
        }

        Api_CONTRACT_BidContractContentInfo result = new Api_CONTRACT_BidContractContentInfo();

        result.settleType = (byte) jsonObject.optInt("settleType");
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
        // optJSONArray returns null when the key is missing or its value is not an array, so the
        // list stays null rather than becoming empty.
        JSONArray trainProjectTypeJsonArray = jsonObject.optJSONArray("trainProjectType");
        if (trainProjectTypeJsonArray != null) {
            int length = trainProjectTypeJsonArray.length();
            // The list is created with room for length elements, and the loop adds exactly one
            // element for each slot.
            result.trainProjectType = new ArrayList<String>(length);
            for (int i = 0; i < length;  ++i) {
                // A JSON null slot is stored as null so that later items keep their indexes; for
                // example, ["a", null, "b"] gives a list of size 3 with null at index 1.
                if (!trainProjectTypeJsonArray.isNull(i)) {
                    result.trainProjectType.add( trainProjectTypeJsonArray.optString(i, null) );
                } else {
                    // When this line runs the list holds exactly i elements, so inserting at index
                    // i appends to the end.
                    result.trainProjectType.add(i, null);
                }
            }
        }

        return result;
    }
}
