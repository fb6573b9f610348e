/*
 * Holds a shipment record, with an id, number, carrier name and state, plus its list of tracking
 * entries, and converts it to and from JSON. deserialize(JSONObject) reads the scalar keys and
 * builds each tracking entry through Api_TRADEMANAGER_ExpressDetailInfo.deserialize; serialize
 * writes them back through each entry's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_ExpressInfo {

    /**
     * 主键id
     */
    public long id;
    /**
     * 快递单号
     */
    public String numbers;
    /**
     * 快递公司名称
     */
    public String name;
    /**
     * 签收状态
     */
    public String state;
    /**
     * 物流信息
     */
    public List<Api_TRADEMANAGER_ExpressDetailInfo> expressDetailList;

    public static Api_TRADEMANAGER_ExpressInfo deserialize(String json) throws JSONException {
        return json == null || json.isEmpty() ? null : deserialize(new JSONObject(json));
    }

    public static Api_TRADEMANAGER_ExpressInfo deserialize(JSONObject json) throws JSONException {
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            Api_TRADEMANAGER_ExpressInfo model = new Api_TRADEMANAGER_ExpressInfo();

            // optLong gives 0 for a missing id, and serialize always writes id, so a record read
            // without one is written back with "id":0.
            model.id = json.optLong("id");
            if (!json.isNull("numbers")) {
                model.numbers = json.optString("numbers", null);
            }
            if (!json.isNull("name")) {
                model.name = json.optString("name", null);
            }
            if (!json.isNull("state")) {
                model.state = json.optString("state", null);
            }
            // A missing or non-array key leaves expressDetailList null. Elements that are not
            // non-empty objects are dropped before Api_TRADEMANAGER_ExpressDetailInfo.deserialize
            // is called, so [{"time":"t"}, {}, "x"] gives a one-element list.
            JSONArray jsonArray2 = json.optJSONArray("expressDetailList");
            if (jsonArray2 != null) {
                int length = jsonArray2.length();
                model.expressDetailList = new ArrayList<Api_TRADEMANAGER_ExpressDetailInfo>(length);
                for (int i = 0; i < length; ++i) {
                    JSONObject jsonObject = jsonArray2.optJSONObject(i);
                    if (jsonObject != null && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
                        model.expressDetailList.add(Api_TRADEMANAGER_ExpressDetailInfo.deserialize(jsonObject));
                    }
                }
            }

            return model;

        } else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("id", id);
        if (this.numbers != null) {
            json.put("numbers", numbers);
        }
        if (this.name != null) {
            json.put("name", name);
        }
        if (this.state != null) {
            json.put("state", state);
        }
        // A null list leaves the key out, while an empty list is written as []; null entries are
        // skipped.
        if (this.expressDetailList != null) {
            JSONArray jsonArray = new JSONArray();
            for (Api_TRADEMANAGER_ExpressDetailInfo value : expressDetailList) {
                if (value != null) {
                    jsonArray.put(value.serialize());
                }
            }
            json.put("expressDetailList", jsonArray);
        }

        return json;
    }
}
