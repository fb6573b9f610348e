/*
 * Maps a reply between JSON and fields with org.json: a success flag, error fields and two lists
 * of Api_PAYCORE_PlaceWithholdCustomer. deserialize fills the flag and the error fields, then
 * builds each list in turn from its own array key. serialize mirrors this and writes each list
 * only when it is not null. Both lists use the same element type and the same rules for skipping
 * items.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_PlaceWithholdCustomerResult {
    public boolean success;

    public String errorMsg;

    /**
     * An int, unlike the string errorCode in Api_PAYCORE_PayInfo.
     */
    public int errorCode;

    public List<Api_PAYCORE_PlaceWithholdCustomer> placeWithholdCustomerList;

    public List<Api_PAYCORE_PlaceWithholdCustomer> userAccountList;

    public static Api_PAYCORE_PlaceWithholdCustomerResult deserialize(String json) throws JSONException {
        // Null or empty text returns null; malformed text throws JSONException.
        if (json == null || json.isEmpty()) {
            return null;
        }
        else {
            return Api_PAYCORE_PlaceWithholdCustomerResult.deserialize(new JSONObject(json));
        }
    }

    public static Api_PAYCORE_PlaceWithholdCustomerResult deserialize(JSONObject json) throws JSONException {
        // {} returns null.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        else {
            Api_PAYCORE_PlaceWithholdCustomerResult val = new Api_PAYCORE_PlaceWithholdCustomerResult();
            val.success = json.optBoolean("success");
            if (!json.isNull("errorMsg")) {
                val.errorMsg = json.optString("errorMsg", null);
            }
            // A missing or non-numeric errorCode reads as 0.
            val.errorCode = json.optInt("errorCode");
            // Each list stays null when its key is absent or not an array; an empty array gives an
            // empty list.
            JSONArray array = json.optJSONArray("placeWithholdCustomerList");
            if (array != null) {
                final int cnt = array.length();
                val.placeWithholdCustomerList = new ArrayList<Api_PAYCORE_PlaceWithholdCustomer>(cnt);
                JSONObject item;
                for (int i = 0; i < cnt; i++) {
                    item = array.optJSONObject(i);
                    // Empty objects and non-objects are skipped, so
                    // {"placeWithholdCustomerList":[{}, {"mobile":"1"}]} gives a list of size 1.
                    if (item != null && item != JSONObject.NULL && item.length() > 0) {
                        val.placeWithholdCustomerList.add(Api_PAYCORE_PlaceWithholdCustomer.deserialize(item));
                    }
                }
            }
            // The array variable is reused for the second key, while cnt and item are declared
            // again inside this block, so the two loops share no counters.
            array = json.optJSONArray("userAccountList");
            if (array != null) {
                final int cnt = array.length();
                val.userAccountList = new ArrayList<Api_PAYCORE_PlaceWithholdCustomer>(cnt);
                JSONObject item;
                for (int i = 0; i < cnt; i++) {
                    item = array.optJSONObject(i);
                    if (item != null && item != JSONObject.NULL && item.length() > 0) {
                        val.userAccountList.add(Api_PAYCORE_PlaceWithholdCustomer.deserialize(item));
                    }
                }
            }
            return val;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("success", this.success);
        if (this.errorMsg != null) {
            json.put("errorMsg", this.errorMsg);
        }
        json.put("errorCode", this.errorCode);
        JSONArray array;
        if (this.placeWithholdCustomerList != null) {
            array = new JSONArray();
            for (Api_PAYCORE_PlaceWithholdCustomer x : this.placeWithholdCustomerList) {
                if (x != null) array.put(x.serialize());
            }
            json.put("placeWithholdCustomerList", array);
        }
        // array is set to a new JSONArray here, so the second list never receives elements from
        // the first.
        if (this.userAccountList != null) {
            array = new JSONArray();
            for (Api_PAYCORE_PlaceWithholdCustomer x : this.userAccountList) {
                if (x != null) array.put(x.serialize());
            }
            json.put("userAccountList", array);
        }
        return json;
    }
}
