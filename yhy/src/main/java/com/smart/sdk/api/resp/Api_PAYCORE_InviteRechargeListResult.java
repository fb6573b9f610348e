/*
 * Holds a page of recharge records with its page number, page size and total, and converts it to
 * and from org.json objects. deserialize(String) delegates to deserialize(JSONObject), which
 * builds the list through Api_PAYCORE_InviteRecharge.deserialize and then reads the paging values.
 * serialize writes each record through its own serialize before the paging keys. Unlike the other
 * result classes here, it carries no success or error fields.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_InviteRechargeListResult {

    /**
     * Null when the input had no array under this key; empty when the array was empty or every
     * entry was skipped.
     */
    public List<Api_PAYCORE_InviteRecharge> inviteRechargeList;

    public int pageNo;

    public int pageSize;

    public int total;

    /**
     * Null or empty text returns null; malformed text throws JSONException.
     */
    public static Api_PAYCORE_InviteRechargeListResult deserialize(String jsonData) throws JSONException{
        if(jsonData != null && !jsonData.isEmpty()) {
            return deserialize(new JSONObject(jsonData));
        }
        return null;
    }

    public static Api_PAYCORE_InviteRechargeListResult deserialize(JSONObject jsonObject) throws JSONException{
        // An object with no keys gives null.
        if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <=0){
            return null;
        }

        Api_PAYCORE_InviteRechargeListResult model = new Api_PAYCORE_InviteRechargeListResult();
        JSONArray jsonArrayInviteRechargeList = jsonObject.optJSONArray("inviteRechargeList");
        if(jsonArrayInviteRechargeList != null) {
            int size = jsonArrayInviteRechargeList.length();
            model.inviteRechargeList = new ArrayList<Api_PAYCORE_InviteRecharge>(size);
            for(int i = 0; i < size; i++) {
                JSONObject item = jsonArrayInviteRechargeList.optJSONObject(i);
                // Non-object and empty entries are dropped; each remaining entry gives a non-null
                // record, so the list holds no nulls from this loop.
                if(item != null && item != JSONObject.NULL && item.length() > 0) {
                    Api_PAYCORE_InviteRecharge elem = Api_PAYCORE_InviteRecharge.deserialize(item);
                    model.inviteRechargeList.add(elem);
                }
            }
        }

        // total is read as sent and is not derived from the list size.
        model.pageNo = jsonObject.optInt("pageNo");
        model.pageSize = jsonObject.optInt("pageSize");
        model.total = jsonObject.optInt("total");
        return model;

    }

    public JSONObject serialize() throws JSONException{
        JSONObject jsonObject = new JSONObject();
        if(this.inviteRechargeList != null) {
            JSONArray itemsInviteRechargeList = new JSONArray();
            for (Api_PAYCORE_InviteRecharge item : this.inviteRechargeList) {
                if(item != null) {
                    // A JSONException from an element's serialize, such as one from a NaN amount,
                    // propagates out of this method and no object is returned.
                    JSONObject itemObject = item.serialize();
                    itemsInviteRechargeList.put(itemObject);
                }
            }
            // A null list writes no key, while an empty list writes an empty array.
            jsonObject.put("inviteRechargeList", itemsInviteRechargeList);
        }
        jsonObject.put("pageNo", this.pageNo);
        jsonObject.put("pageSize", this.pageSize);
        jsonObject.put("total", this.total);
        return jsonObject;

    }
}
