/*
 * Pairs a "letter" string with a list of audit result objects and converts both between JSON and
 * public fields. Each list entry is read and written through the element type's own deserialize
 * and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgListByChResult {

    public String letter;

    public List<Api_ORGANIZATION_OrgAuditResult> data;

    public static Api_ORGANIZATION_OrgListByChResult deserialize(String src) throws JSONException {
        if (src == null || src.isEmpty()) {
            return null;
        }
        JSONObject jsonObject = new JSONObject(src);
        return Api_ORGANIZATION_OrgListByChResult.deserialize(jsonObject);
    }

    /**
     * Null or {} gives null. serialize writes nothing when letter and data are both null, so such
     * an instance becomes {} and reads back as null rather than as an empty instance.
     */
    public static Api_ORGANIZATION_OrgListByChResult deserialize(JSONObject src) throws JSONException {
        if (src == null || src == JSONObject.NULL || src.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_OrgListByChResult dst = new Api_ORGANIZATION_OrgListByChResult();
        if (!src.isNull("letter")) {
            dst.letter = src.optString("letter", null);
        }
        // A missing or non-array "data" leaves data null.
        JSONArray dataArray = src.optJSONArray("data");
        if (dataArray != null) {
            int dataSize = dataArray.length();
            dst.data = new ArrayList<Api_ORGANIZATION_OrgAuditResult>(dataSize);
            for (int dataIndex = 0; dataIndex < dataSize; ++dataIndex) {
                {
                    // Non-object and empty entries are skipped, so the list can be shorter than
                    // the JSON array.
                    JSONObject dataItem = dataArray.optJSONObject(dataIndex);
                    if (dataItem != null && dataItem != JSONObject.NULL && dataItem.length() > 0) {
                        dst.data.add(Api_ORGANIZATION_OrgAuditResult.deserialize(dataItem));
                    }
                }
            }
        }
        return dst;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject dst = new JSONObject();
        if (this.letter != null) {
            dst.put("letter", this.letter);
        }
        if (this.data != null) {
            JSONArray dataArray = new JSONArray();
            for (Api_ORGANIZATION_OrgAuditResult dataItem : data) {
                // Null elements are left out, and an empty list is written as [].
                if (dataItem != null) {
                    dataArray.put(dataItem.serialize());
                }
            }
            dst.put("data", dataArray);
        }
        return dst;
    }

}
