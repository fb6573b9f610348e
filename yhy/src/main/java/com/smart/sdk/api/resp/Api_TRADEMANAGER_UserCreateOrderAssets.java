/*
 * Groups a user's point and account balances with a list of venue cards, and converts them to and
 * from JSON. Numbers default to 0 when absent. Each card element is passed to the card type's own
 * deserialize, and serialize calls each card's serialize in list order.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_UserCreateOrderAssets {

    /**
     * point:积分
     */
    public long point;

    /**
     * account:账户
     */
    public long account;

    /**
     * placeCardList:场馆卡资产列表
     */
    public List<Api_TRADEMANAGER_PlaceCard> placeCardList;

    public static Api_TRADEMANAGER_UserCreateOrderAssets deserialize(String s) throws JSONException  {
        if (s == null || s.isEmpty())
            return null;
        return deserialize(new JSONObject(s));
    }

    public static Api_TRADEMANAGER_UserCreateOrderAssets deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
        Api_TRADEMANAGER_UserCreateOrderAssets obj = new Api_TRADEMANAGER_UserCreateOrderAssets();
        obj.point = json.optLong("point");
        obj.account = json.optLong("account");
        JSONArray placeCardListArr = json.optJSONArray("placeCardList");
        // An absent or non-array placeCardList leaves the list null. Elements that are not
        // objects, or are empty objects, are skipped, so [{}, {...}] yields one card.
        if (placeCardListArr != null) {
            int n = placeCardListArr.length();
            obj.placeCardList = new ArrayList<Api_TRADEMANAGER_PlaceCard>(n);
            for (int i = 0; i < n; i++) {
                JSONObject item = placeCardListArr.optJSONObject(i);
                if (item == null || item == JSONObject.NULL || item.length() <= 0) continue;
                obj.placeCardList.add(Api_TRADEMANAGER_PlaceCard.deserialize(item));
            }
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("point", point);
        json.put("account", account);
        // A null list leaves the key out, an empty list writes [], and null cards are dropped
        // rather than written as JSON null.
        if (placeCardList != null) {
            JSONArray placeCardListArr = new JSONArray();
            for (Api_TRADEMANAGER_PlaceCard item : placeCardList) {
                if (item == null) continue;
                placeCardListArr.put(item.serialize());
            }
            json.put("placeCardList", placeCardListArr);
        }
        return json;
    }

}
