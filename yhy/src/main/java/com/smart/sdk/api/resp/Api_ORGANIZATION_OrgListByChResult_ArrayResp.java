/*
 * Wraps a list of letter-grouped results under a single "value" key so the list can travel as a
 * JSON object. deserialize and serialize pass each entry to the element type's own converters.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgListByChResult_ArrayResp {

    public List<Api_ORGANIZATION_OrgListByChResult> value;

    public static Api_ORGANIZATION_OrgListByChResult_ArrayResp deserialize(String src) throws JSONException {
        if (src == null || src.isEmpty()) {
            return null;
        }
        JSONObject jsonObject = new JSONObject(src);
        return Api_ORGANIZATION_OrgListByChResult_ArrayResp.deserialize(jsonObject);
    }

    /**
     * Null or {} gives null. An instance whose value is null serializes to {}, so that round trip
     * ends in null.
     */
    public static Api_ORGANIZATION_OrgListByChResult_ArrayResp deserialize(JSONObject src) throws JSONException {
        if (src == null || src == JSONObject.NULL || src.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_OrgListByChResult_ArrayResp dst = new Api_ORGANIZATION_OrgListByChResult_ArrayResp();
        // A present but empty "value" array gives an empty, non-null list, which serialize writes
        // back as [].
        JSONArray valueArray = src.optJSONArray("value");
        if (valueArray != null) {
            int valueSize = valueArray.length();
            dst.value = new ArrayList<Api_ORGANIZATION_OrgListByChResult>(valueSize);
            for (int valueIndex = 0; valueIndex < valueSize; ++valueIndex) {
                {
                    // Entries that are not objects, or are empty objects, are skipped. Every entry
                    // added is therefore non-null, because ListByChResult.deserialize returns null
                    // only for null or key-less input.
                    JSONObject valueItem = valueArray.optJSONObject(valueIndex);
                    if (valueItem != null && valueItem != JSONObject.NULL && valueItem.length() > 0) {
                        dst.value.add(Api_ORGANIZATION_OrgListByChResult.deserialize(valueItem));
                    }
                }
            }
        }
        return dst;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject dst = new JSONObject();
        if (this.value != null) {
            JSONArray valueArray = new JSONArray();
            for (Api_ORGANIZATION_OrgListByChResult valueItem : value) {
                if (valueItem != null) {
                    valueArray.put(valueItem.serialize());
                }
            }
            dst.put("value", valueArray);
        }
        return dst;
    }

}
