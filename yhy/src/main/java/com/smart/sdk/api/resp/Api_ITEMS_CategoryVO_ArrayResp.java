/*
 * Wraps a top-level list of Api_ITEMS_CategoryVO under the key value. Parsing passes each
 * non-empty object element to Api_ITEMS_CategoryVO.deserialize, which reads any nested children in
 * turn, and serialize writes each non-null entry back the same way.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品品类
 */
public class Api_ITEMS_CategoryVO_ArrayResp {

    public List<Api_ITEMS_CategoryVO> value;

    public static Api_ITEMS_CategoryVO_ArrayResp deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        Api_ITEMS_CategoryVO_ArrayResp categoryVOResp = deserialize(jsonObj);
        return categoryVOResp;
    }

    /**
     * Returns null for null, JSONObject.NULL or {}; elements that are not objects, or are empty,
     * are skipped, so [{"id":1}, null, {}] yields a one-item list.
     */
    public static Api_ITEMS_CategoryVO_ArrayResp deserialize(JSONObject jsonObj) throws JSONException{
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <=0) {
            return null;
        }
        Api_ITEMS_CategoryVO_ArrayResp categoryVOResp = new Api_ITEMS_CategoryVO_ArrayResp();
        JSONArray valueJsonArray = jsonObj.optJSONArray("value");
        if (valueJsonArray != null) {
            int length = valueJsonArray.length();
            categoryVOResp.value = new ArrayList<Api_ITEMS_CategoryVO>(length);
            for (int i = 0; i < length; i++) {
                JSONObject element = valueJsonArray.optJSONObject(i);
                if (element != null && element != JSONObject.NULL && element.length() > 0) {
                    categoryVOResp.value.add(Api_ITEMS_CategoryVO.deserialize(element));
                }
            }
        }
        return categoryVOResp;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        // A null list leaves out the value key, so the output is then {}, which deserialize turns
        // back into null rather than an instance.
        if (this.value != null) {
            JSONArray jSONArray = new JSONArray();
            for (Api_ITEMS_CategoryVO p : value) {
                if (p != null) {
                    jSONArray.put(p.serialize());
                }
            }
            jsonObj.put("value", jSONArray);
        }
        return jsonObj;
    }
}
