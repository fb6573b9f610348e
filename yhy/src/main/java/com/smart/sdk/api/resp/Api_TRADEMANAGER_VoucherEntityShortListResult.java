/*
 * Maps a user's voucher summary between JSON and public fields: a user id, an optional nickname
 * and a list of short voucher records. The string deserialize parses the text into a JSONObject
 * and hands it to the object overload. That overload reads each key and builds the list entries
 * through Api_TRADEMANAGER_VoucherEntityShortVO.deserialize. serialize writes the same keys back
 * and asks each entry to serialize itself. Absent keys leave numbers at 0 and references at null,
 * so a missing list and an empty list stay distinct.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherEntityShortListResult {
    /**
     * 用户id
     */
    public long userId;
    /**
     * 用户昵称
     */
    public String nickName;
    /**
     * 用户所有卡券
     */
    public List<Api_TRADEMANAGER_VoucherEntityShortVO> voucherEntityShortVOS;

    public static Api_TRADEMANAGER_VoucherEntityShortListResult deserialize(String jsonData)
            throws JSONException {
        Api_TRADEMANAGER_VoucherEntityShortListResult ret = null;
        // Null or empty text gives null without parsing; any other text that is not a JSON object
        // makes the JSONObject constructor throw JSONException.
        if(jsonData != null && !jsonData.isEmpty()) {
            ret = Api_TRADEMANAGER_VoucherEntityShortListResult.deserialize(
                    new JSONObject(jsonData));
        }
        return ret;
    }

    public static Api_TRADEMANAGER_VoucherEntityShortListResult deserialize(
            JSONObject jsonObj)
            throws JSONException {
        Api_TRADEMANAGER_VoucherEntityShortListResult ret = null;
        // An empty object such as {} also yields null, not an instance with default fields.
        if(jsonObj != null && jsonObj != JSONObject.NULL &&
                jsonObj.length() > 0) {
            ret = new Api_TRADEMANAGER_VoucherEntityShortListResult();
            ret.userId = jsonObj.optLong("userId");
            // isNull is true both for an absent key and for an explicit JSON null, so either case
            // leaves nickName null.
            if(!jsonObj.isNull("nickName")) {
                ret.nickName = jsonObj.optString("nickName", null);
            }
            // optJSONArray returns null when the key is missing or holds a non-array, which leaves
            // the list null rather than empty.
            JSONArray arr = jsonObj.optJSONArray("voucherEntityShortVOS");
            if(arr != null) {
                int len = arr.length();
                ret.voucherEntityShortVOS = new ArrayList<Api_TRADEMANAGER_VoucherEntityShortVO>(len);
                for(int i = 0; i < len; i++) {
                    JSONObject obj = arr.optJSONObject(i);
                    // Entries that are not objects, or are empty objects, are dropped, so
                    // [{},{"id":3}] yields a one-element list; len only sets the initial capacity.
                    if(obj != null && obj != JSONObject.NULL && obj.length() > 0) {
                        ret.voucherEntityShortVOS.add(
                                Api_TRADEMANAGER_VoucherEntityShortVO.deserialize(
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
        // userId is always written, so an id that was absent on input round-trips as 0.
        jsonObj.put("userId", this.userId);
        if(this.nickName != null) {
            jsonObj.put("nickName", this.nickName);
        }
        if(this.voucherEntityShortVOS != null) {
            JSONArray arr = new JSONArray();
            for(Api_TRADEMANAGER_VoucherEntityShortVO obj : this.voucherEntityShortVOS) {
                // Null list elements are skipped instead of becoming JSON nulls, so the written
                // array can be shorter than the list.
                if(obj != null) {
                    arr.put(obj.serialize());
                }
            }
            jsonObj.put("voucherEntityShortVOS", arr);
        }
        return jsonObj;
    }
}
