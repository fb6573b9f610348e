/*
 * Wraps a list of Api_TRADEMANAGER_VoucherStatusResult under the JSON key value. Reading passes
 * each array object to that type's deserialize, and writing calls serialize on each element.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherStatusResult_ArrayResp {

    public List<Api_TRADEMANAGER_VoucherStatusResult> value;

    public static Api_TRADEMANAGER_VoucherStatusResult_ArrayResp deserialize(String jsonData)
            throws JSONException {
        Api_TRADEMANAGER_VoucherStatusResult_ArrayResp ret = null;
        // Null or empty text returns null; text that is not a JSON object throws JSONException.
        if(jsonData != null && !jsonData.isEmpty()) {
            ret = Api_TRADEMANAGER_VoucherStatusResult_ArrayResp.deserialize(
                    new JSONObject(jsonData));
        }
        return ret;
    }

    public static Api_TRADEMANAGER_VoucherStatusResult_ArrayResp deserialize(
            JSONObject jsonObj)
            throws JSONException {
        Api_TRADEMANAGER_VoucherStatusResult_ArrayResp ret = null;
        // An empty wrapper object yields null rather than an instance with a null list.
        if(jsonObj != null && jsonObj != JSONObject.NULL &&
                jsonObj.length() > 0) {
            ret = new Api_TRADEMANAGER_VoucherStatusResult_ArrayResp();
            JSONArray arr = jsonObj.optJSONArray("value");
            if(arr != null) {
                int len = arr.length();
                // The capacity is only a hint, because elements that are not non-empty objects are
                // skipped below and the list can end up shorter.
                ret.value = new ArrayList<Api_TRADEMANAGER_VoucherStatusResult>(len);
                for(int i = 0; i < len; i++) {
                    JSONObject obj = arr.optJSONObject(i);
                    if(obj != null && obj != JSONObject.NULL && obj.length() > 0) {
                        ret.value.add(
                                Api_TRADEMANAGER_VoucherStatusResult.deserialize(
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
            for(Api_TRADEMANAGER_VoucherStatusResult obj : this.value) {
                // Null elements are left out of the output array.
                if(obj != null) {
                    arr.put(obj.serialize());
                }
            }
            jsonObj.put("value", arr);
        }
        return jsonObj;
    }
}
