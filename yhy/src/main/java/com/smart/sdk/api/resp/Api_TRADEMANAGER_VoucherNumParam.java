/*
 * Carries a use-status code and a list of voucher status codes to and from JSON, copying the JSON
 * array into a primitive int array on read and back into a JSON array on write.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherNumParam {
    /**
     * 使用状态（必填）：0：全部；1：可使用；2：已消耗；5：已过期
     */
    public int useStatus;
    /**
     * 卡券状态列表（必填）：0无效；1有效；2锁定；3待领取；
     */
    public int[] statusList;

    public static Api_TRADEMANAGER_VoucherNumParam deserialize(String jsonData)
            throws JSONException {
        Api_TRADEMANAGER_VoucherNumParam ret = null;
        if(jsonData != null && !jsonData.isEmpty()) {
            ret = Api_TRADEMANAGER_VoucherNumParam.deserialize(
                    new JSONObject(jsonData));
        }
        return ret;
    }

    public static Api_TRADEMANAGER_VoucherNumParam deserialize(
            JSONObject jsonObj)
            throws JSONException {
        Api_TRADEMANAGER_VoucherNumParam ret = null;
        if(jsonObj != null && jsonObj != JSONObject.NULL &&
                jsonObj.length() > 0) {
            ret = new Api_TRADEMANAGER_VoucherNumParam();
            ret.useStatus = jsonObj.optInt("useStatus");
            // A missing or non-array statusList leaves the field null; an empty JSON array gives a
            // zero-length array, which serialize writes back as [].
            JSONArray arr = jsonObj.optJSONArray("statusList");
            if(arr != null) {
                int len = arr.length();
                ret.statusList = new int[len];
                for(int i = 0; i < len; i++) {
                    // optInt gives 0 for an element that cannot be read as a number, so the array
                    // always has the JSON array's length.
                    ret.statusList[i] = arr.optInt(i);
                }
            }
        }
        return ret;
    }

    public JSONObject serialize()
            throws JSONException {
        JSONObject jsonObj = new JSONObject();
        // useStatus is always emitted, even when it was never set and is 0.
        jsonObj.put("useStatus", this.useStatus);
        if(this.statusList != null) {
            JSONArray arr = new JSONArray();
            for(int obj : this.statusList) {
                arr.put(obj);
            }
            jsonObj.put("statusList", arr);
        }
        return jsonObj;
    }
}
