/*
 * Maps one customer record between JSON and fields using org.json: ids, contact strings, amounts,
 * type and audit codes, plus a nested cardList of Api_PAYCORE_PlaceCard. deserialize reads scalars
 * with 0 or null defaults, then builds cardList by calling Api_PAYCORE_PlaceCard.deserialize for
 * each usable array item. serialize writes the scalars and calls each card's serialize.
 * Api_PAYCORE_PlaceWithholdCustomerResult uses this type for both of its lists.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_PlaceWithholdCustomer {
    public long withholdCustomerId;

    public String customerOrgName;

    public String customerOrgLinkname;

    public String mobile;

    public long usableAmount;

    public String costRemark;

    public long placeCardAmount;

    public int customerType;

    public String customerTypeName;

    public int auditState;

    /**
     * Null when the key was absent or not an array; an empty list is a separate case and is
     * written as [].
     */
    public List<Api_PAYCORE_PlaceCard> cardList;

    public static Api_PAYCORE_PlaceWithholdCustomer deserialize(String json) throws JSONException {
        // Null or empty text returns null; malformed text throws JSONException.
        if (json == null || json.isEmpty()) {
            return null;
        }
        else {
            return Api_PAYCORE_PlaceWithholdCustomer.deserialize(new JSONObject(json));
        }
    }

    public static Api_PAYCORE_PlaceWithholdCustomer deserialize(JSONObject json) throws JSONException {
        // {} returns null; the result class skips such items before calling this.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        else {
            Api_PAYCORE_PlaceWithholdCustomer val = new Api_PAYCORE_PlaceWithholdCustomer();
            val.withholdCustomerId = json.optLong("withholdCustomerId");
            if (!json.isNull("customerOrgName")) {
                val.customerOrgName = json.optString("customerOrgName", null);
            }
            if (!json.isNull("customerOrgLinkname")) {
                val.customerOrgLinkname = json.optString("customerOrgLinkname", null);
            }
            if (!json.isNull("mobile")) {
                val.mobile = json.optString("mobile", null);
            }
            // usableAmount and placeCardAmount are read on their own, and neither is computed from
            // the card balances in cardList.
            val.usableAmount = json.optLong("usableAmount");
            if (!json.isNull("costRemark")) {
                val.costRemark = json.optString("costRemark", null);
            }
            val.placeCardAmount = json.optLong("placeCardAmount");
            // customerType and auditState default to 0 when absent, so a 0 also stands for a
            // missing code.
            val.customerType = json.optInt("customerType");
            if (!json.isNull("customerTypeName")) {
                val.customerTypeName = json.optString("customerTypeName", null);
            }
            val.auditState = json.optInt("auditState");
            // An absent or non-array cardList leaves the field null.
            JSONArray array = json.optJSONArray("cardList");
            if (array != null) {
                final int cnt = array.length();
                val.cardList = new ArrayList<Api_PAYCORE_PlaceCard>(cnt);
                JSONObject item;
                for (int i = 0; i < cnt; i++) {
                    item = array.optJSONObject(i);
                    // Only non-empty objects are passed on: [{"id":1}, {}, null] yields a one-card
                    // list, even though the capacity was set to 3.
                    if (item != null && item != JSONObject.NULL && item.length() > 0) {
                        val.cardList.add(Api_PAYCORE_PlaceCard.deserialize(item));
                    }
                }
            }
            return val;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("withholdCustomerId", this.withholdCustomerId);
        if (this.customerOrgName != null) {
            json.put("customerOrgName", this.customerOrgName);
        }
        if (this.customerOrgLinkname != null) {
            json.put("customerOrgLinkname", this.customerOrgLinkname);
        }
        if (this.mobile != null) {
            json.put("mobile", this.mobile);
        }
        json.put("usableAmount", this.usableAmount);
        if (this.costRemark != null) {
            json.put("costRemark", this.costRemark);
        }
        json.put("placeCardAmount", this.placeCardAmount);
        json.put("customerType", this.customerType);
        if (this.customerTypeName != null) {
            json.put("customerTypeName", this.customerTypeName);
        }
        json.put("auditState", this.auditState);
        JSONArray array;
        // Null cards are dropped, so the output array can be shorter than cardList.
        if (this.cardList != null) {
            array = new JSONArray();
            for (Api_PAYCORE_PlaceCard x : this.cardList) {
                if (x != null) array.put(x.serialize());
            }
            json.put("cardList", array);
        }
        return json;
    }
}
