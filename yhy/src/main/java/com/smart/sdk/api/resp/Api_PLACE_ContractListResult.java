/*
 * Carries one page of contract entries plus pageNo, pageSize and total, and converts it to and
 * from org.json. deserialize maps each usable element of the contractListResult array through
 * Api_PLACE_ContractResult.deserialize, and serialize calls each item's serialize, so the nested
 * key layout lives in that class.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_ContractListResult {
    /**
     * 合同结果
     */
    public List<Api_PLACE_ContractResult> contractListResult;

    /**
     * 分页序号
     */
    public int pageNo;

    /**
     * 分页大小
     */
    public int pageSize;

    /**
     * 总数
     */
    public int total;

    public static Api_PLACE_ContractListResult deserialize(String data) throws JSONException {
        if (data != null && !data.isEmpty()) {
            return deserialize(new JSONObject(data));
        }
        return null;
    }

    public static Api_PLACE_ContractListResult deserialize(JSONObject object) throws JSONException {
        if (object == null || object == JSONObject.NULL || object.length() <= 0) {
            return null;
        }

        Api_PLACE_ContractListResult bean = new Api_PLACE_ContractListResult();
        // 合同结果
        JSONArray contractListResultArray = object.optJSONArray("contractListResult");
        // A missing key or a non-array value leaves contractListResult null, while an empty array
        // gives an empty list.
        if (contractListResultArray != null) {
            int num = contractListResultArray.length();
            bean.contractListResult = new ArrayList<>(num);
            for (int i = 0; i < num; i++) {
                JSONObject contractListResultObj = contractListResultArray.optJSONObject(i);
                // Elements that are not objects, or are empty objects, are dropped, so the list
                // can be shorter than num: [{"id":1}, {}, 7] gives one entry. The empty check also
                // means the nested deserialize never returns null here.
                if (contractListResultObj != null && contractListResultObj != JSONObject.NULL && contractListResultObj.length() > 0) {
                    bean.contractListResult.add(Api_PLACE_ContractResult.deserialize(contractListResultObj));
                }
            }
        }

        // 分页序号
        bean.pageNo = object.optInt("pageNo");

        // 分页大小
        bean.pageSize = object.optInt("pageSize");

        // 总数
        bean.total = object.optInt("total");
        return bean;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject object = new JSONObject();
        // 合同结果
        if (contractListResult != null) {
            JSONArray contractListResultArray = new JSONArray();
            for (Api_PLACE_ContractResult item : contractListResult) {
                // Null items are skipped, so [a, null] serializes to a one-element array.
                if (item != null) {
                    contractListResultArray.put(item.serialize());
                }
            }
            // The key is written even for an empty list, so an empty list and an absent one stay
            // distinct through a round trip.
            object.put("contractListResult", contractListResultArray);
        }

        // 分页序号
        object.put("pageNo", this.pageNo);

        // 分页大小
        object.put("pageSize", this.pageSize);

        // 总数
        object.put("total", this.total);

        return object;
    }
}
