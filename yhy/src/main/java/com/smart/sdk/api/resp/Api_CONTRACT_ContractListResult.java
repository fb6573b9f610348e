/*
 * Holds one page of Api_CONTRACT_ContractInfo summaries together with a page number, a has-next
 * flag and a count, and converts them to and from org.json objects. Each summary goes through
 * Api_CONTRACT_ContractInfo's own serialize and deserialize, so the list entries follow that
 * type's rules for text and byte fields.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CONTRACT_ContractListResult {

    public List<Api_CONTRACT_ContractInfo> contractInfoList;

    public int pageNo;

    public boolean hasNext;

    public int commentNum;

    public Api_CONTRACT_ContractListResult() {
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonOject = new JSONObject();

        if (this.contractInfoList != null) {
            JSONArray jsonArray = new JSONArray();
            for (Api_CONTRACT_ContractInfo item : this.contractInfoList) {
                // Null entries are skipped, so the written array can be shorter than the list.
                if (item != null) {
                    jsonArray.put(item.serialize());
                }
            }
            jsonOject.put("contractInfoList", jsonArray);
        }

        jsonOject.put("pageNo", this.pageNo);

        jsonOject.put("hasNext", this.hasNext);

        jsonOject.put("commentNum", this.commentNum);

        return jsonOject;
    }

    public static Api_CONTRACT_ContractListResult deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        JSONObject jsonObject = new JSONObject(json);
        return deserialize(jsonObject);
    }

    public static Api_CONTRACT_ContractListResult deserialize(JSONObject jsonObject) throws JSONException {
        // A null, JSON-null or empty object returns null.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_CONTRACT_ContractListResult result = new Api_CONTRACT_ContractListResult();

        // A missing or non-array key leaves contractInfoList null, not empty, so callers must
        // check for null before iterating.
        JSONArray contractInfoListJsonArray = jsonObject.optJSONArray("contractInfoList");
        if (contractInfoListJsonArray != null) {
            int length = contractInfoListJsonArray.length();
            result.contractInfoList = new ArrayList<Api_CONTRACT_ContractInfo>(length);
            for (int i = 0; i < length;  ++i) {
                JSONObject item = contractInfoListJsonArray.optJSONObject(i);
                // Slots that are not objects, or are empty objects, are dropped; for example,
                // [{"id":3}, null, {}] gives a list of one entry.
                if (item != null && item != JSONObject.NULL && item.length() > 0) {
                    result.contractInfoList.add( Api_CONTRACT_ContractInfo.deserialize(item) );
                }
            }
        }
        result.pageNo = jsonObject.optInt("pageNo");
        // optBoolean gives false when hasNext is absent, and it also accepts the text "true".
        result.hasNext = jsonObject.optBoolean("hasNext");
        result.commentNum = jsonObject.optInt("commentNum");

        return result;
    }
}
