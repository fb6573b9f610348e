/*
 * Holds one page of orders plus totalCount, pageIndex and pageSize, converting it to and from
 * org.json. Each element of the list array is passed to the order class's own deserialize, and
 * serialize calls each order's serialize in turn, so the two classes must agree on key names.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单结果Business Class
 */
public class Api_DATACENTER_OrderListResult {
    /**
     * 结果
     */
    public java.util.List<Api_DATACENTER_MainOrder> list;

    /**
     * 总条数
     */
    public long totalCount;

    /**
     * 页码
     */
    public int pageIndex;

    /**
     * 页面大小
     */
    public int pageSize;

    /**
     * deserialize a JSON string to object
     *
     * @param jsonString : a raw json string
     * @throws org.json.JSONException
     */
    public static Api_DATACENTER_OrderListResult deserialize(String jsonString) throws org.json.JSONException {
        // Null or empty text yields null; malformed text throws JSONException.
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }
    /**
     * deserialize a JSONObject to object
     *
     * @param json : JSONObject
     * @throws org.json.JSONException
     */
    public static Api_DATACENTER_OrderListResult deserialize(JSONObject json) throws org.json.JSONException {
        // An object with no keys yields null, so an empty response body gives no result object at
        // all.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_DATACENTER_OrderListResult abo = new Api_DATACENTER_OrderListResult();

        JSONArray listArray = json.optJSONArray("list");
        if (listArray != null) {
            int list_len = listArray.length();
            abo.list = new java.util.ArrayList<Api_DATACENTER_MainOrder>(list_len);
            for (int i = 0; i < list_len; i++) {
                JSONObject elem = listArray.optJSONObject(i);
                // Null, non-object and empty-object entries are skipped instead of stored, so the
                // list can be shorter than the JSON array: [{"bizOrderId":1}, null, {}] yields one
                // order.
                if (elem != null && elem != JSONObject.NULL && elem.length() > 0) {
                    Api_DATACENTER_MainOrder object = Api_DATACENTER_MainOrder.deserialize(elem);
                    abo.list.add(object);
                }
            }
        }
        // The paging numbers default to 0 when missing.
        abo.totalCount = json.optLong("totalCount");
        abo.pageIndex = json.optInt("pageIndex");
        abo.pageSize = json.optInt("pageSize");
        return abo;
    }

    /**
     * serialize self to a JSONObject instance
     *
     * @throws org.json.JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if (this.list != null) {
            JSONArray listArray = new JSONArray();
            for (Api_DATACENTER_MainOrder member : this.list) {
                // Null orders are left out, so the written array can be shorter than the list it
                // came from.
                if (member != null) {
                    listArray.put(member.serialize());
                }
            }
            json.put("list", listArray);
        }
        json.put("totalCount", this.totalCount);
        json.put("pageIndex", this.pageIndex);
        json.put("pageSize", this.pageSize);

        return json;
    }

}
