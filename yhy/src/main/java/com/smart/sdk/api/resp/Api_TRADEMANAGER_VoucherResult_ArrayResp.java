/*
 * Wraps a list of Api_TRADEMANAGER_VoucherResult under the JSON key value. Reading builds each
 * element through that type's deserialize, and writing calls its serialize on each element.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherResult_ArrayResp {

    public List<Api_TRADEMANAGER_VoucherResult> value;

    public static Api_TRADEMANAGER_VoucherResult_ArrayResp deserialize(String jsonData)
            throws JSONException {
        Api_TRADEMANAGER_VoucherResult_ArrayResp ret = null;
        // Null or empty text returns null; text that is not a JSON object throws JSONException.
        if(jsonData != null && !jsonData.isEmpty()) {
            ret = Api_TRADEMANAGER_VoucherResult_ArrayResp.deserialize(
                    new JSONObject(jsonData));
        }
        return ret;
    }

    public static Api_TRADEMANAGER_VoucherResult_ArrayResp deserialize(
            JSONObject jsonObj)
            throws JSONException {
        Api_TRADEMANAGER_VoucherResult_ArrayResp ret = null;
        if(jsonObj != null && jsonObj != JSONObject.NULL &&
                jsonObj.length() > 0) {
            ret = new Api_TRADEMANAGER_VoucherResult_ArrayResp();
            // A missing or non-array value key leaves the list null, which stays distinct from the
            // empty list built from [].
            JSONArray arr = jsonObj.optJSONArray("value");
            if(arr != null) {
                int len = arr.length();
                ret.value = new ArrayList<Api_TRADEMANAGER_VoucherResult>(len);
                for(int i = 0; i < len; i++) {
                    JSONObject obj = arr.optJSONObject(i);
                    // Non-object and empty-object elements are dropped before delegation, so
                    // {"value":[{},{"id":2}]} yields a list of one result.
                    if(obj != null && obj != JSONObject.NULL && obj.length() > 0) {
                        ret.value.add(
                                Api_TRADEMANAGER_VoucherResult.deserialize(
                                        obj));
                    }
                }
            }
        }
        return ret;
    }

    public JSONObject serialize()
            throws JSONException {
        JSONObject jsonObj = new JSONObject();
        if(this.value != null) {
            JSONArray arr = new JSONArray();
            for(Api_TRADEMANAGER_VoucherResult obj : this.value) {
                // Null elements are skipped, so the written array can hold fewer items than the
                // list.
                if(obj != null) {
                    arr.put(obj.serialize());
                }
            }
            jsonObj.put("value", arr);
        }
        return jsonObj;
    }
}
