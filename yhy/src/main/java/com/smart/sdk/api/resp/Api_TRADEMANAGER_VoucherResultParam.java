/*
 * Wraps a list of numeric ids for JSON exchange, copying a JSON array into a long array on read
 * and back into a JSON array on write.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherResultParam {
    /**
     * 商家发券信息 商家自定义的voucherTemplateId
     */
    public long[] ids;

    public static Api_TRADEMANAGER_VoucherResultParam deserialize(String jsonData)
            throws JSONException {
        Api_TRADEMANAGER_VoucherResultParam ret = null;
        if(jsonData != null && !jsonData.isEmpty()) {
            ret = Api_TRADEMANAGER_VoucherResultParam.deserialize(
                    new JSONObject(jsonData));
        }
        return ret;
    }

    public static Api_TRADEMANAGER_VoucherResultParam deserialize(
            JSONObject jsonObj)
            throws JSONException {
        Api_TRADEMANAGER_VoucherResultParam ret = null;
        // Null, JSON null or an empty object gives null; an object that has other keys but no ids
        // gives an instance whose ids stays null.
        if(jsonObj != null && jsonObj != JSONObject.NULL &&
                jsonObj.length() > 0) {
            ret = new Api_TRADEMANAGER_VoucherResultParam();
            JSONArray arr = jsonObj.optJSONArray("ids");
            if(arr != null) {
                int len = arr.length();
                ret.ids = new long[len];
                for(int i = 0; i < len; i++) {
                    // Elements that cannot be read as numbers become 0, so the array keeps the
                    // JSON array's length; for example, [4, null] gives {4, 0}.
                    ret.ids[i] = arr.optLong(i);
                }
            }
        }
        return ret;
    }

    public JSONObject serialize()
            throws JSONException {
        JSONObject jsonObj = new JSONObject();
        // A null ids leaves the key out entirely, while a zero-length array writes [].
        if(this.ids != null) {
            JSONArray arr = new JSONArray();
            for(long obj : this.ids) {
                arr.put(obj);
            }
            jsonObj.put("ids", arr);
        }
        return jsonObj;
    }
}
