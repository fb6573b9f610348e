/*
 * Wraps a list of close reason items under the single key "value". Each element is serialized
 * through the item's serialize and rebuilt through the item's JSONObject deserialize. The String
 * overload parses the text and delegates, so both overloads share the same null and empty
 * handling.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 结果实体
 *
 */
public class Api_TRADEMANAGER_CloseOrderReasonItem_ArrayResp {
    /**
     * 返回结果
     */
    public List<Api_TRADEMANAGER_CloseOrderReasonItem> value;

    /**
     * 序列化
     * @throws JSONException JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();
        // A null list produces {}, which deserialize turns back into null rather than an instance,
        // so a round trip of an empty wrapper does not return an object.
        if (this.value != null) {
        	JSONArray rArray = new JSONArray();
            for (Api_TRADEMANAGER_CloseOrderReasonItem r : this.value) {
                // Null items are skipped on write, so the array can be shorter than the list.
                if (r != null) {
                    rArray.put(r.serialize());
                }
            }
            jo.put("value", rArray);
        }
        return jo;
    }

    /**
     * 反序列化
     * @param dataValue dataValue
     * @throws JSONException JSONException
     */
    public static Api_TRADEMANAGER_CloseOrderReasonItem_ArrayResp deserialize(String dataValue) throws JSONException {
        if (dataValue != null && !dataValue.isEmpty()) {
            return deserialize(new JSONObject(dataValue));
        }
        return null;
    }

    /**
     * 反序列化
     * @param jo jo
     * @throws JSONException JSONException
     */
    public static Api_TRADEMANAGER_CloseOrderReasonItem_ArrayResp deserialize(JSONObject jo) throws JSONException {
        // Null, JSON null or an object with no keys returns null.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_CloseOrderReasonItem_ArrayResp result = new Api_TRADEMANAGER_CloseOrderReasonItem_ArrayResp();

        // If "value" is missing or is not an array, result.value stays null.
        JSONArray rArray = jo.optJSONArray("value");
        if (rArray != null) {
            int len = rArray.length();
            result.value = new ArrayList<Api_TRADEMANAGER_CloseOrderReasonItem>(len);
            for (int i = 0; i < len; i++) {
                JSONObject jObj = rArray.optJSONObject(i);
                // Non-object or empty entries are skipped, so {"value":[{}, {"reasonId":1}]} gives
                // a list of one.
                if (jObj == null || jObj == JSONObject.NULL || jObj.length() <= 0) {
                    continue;
                }
                result.value.add(Api_TRADEMANAGER_CloseOrderReasonItem.deserialize(jObj));
            }
        }
        return result;
    }
}
