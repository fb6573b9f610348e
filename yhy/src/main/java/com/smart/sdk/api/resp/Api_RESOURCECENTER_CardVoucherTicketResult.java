/*
 * Converts a JSON object holding card and coupon lists plus four integer counters into public
 * fields, and back again. The string form parses the text and passes the result to the JSONObject
 * form, which builds each list element through that element type's own deserialize; serialize goes
 * the other way, calling each element's serialize. The counters are copied as sent and are never
 * derived from the list sizes.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_CardVoucherTicketResult {
    
    public List<Api_RESOURCECENTER_CardDto> cards;
    
    public List<Api_RESOURCECENTER_CouponDto> coupons;
    
    public int cardCount;
    
    public int couponsCount;
    
    public int ticketCount;
    
    public int satus;

    /**
     * A null or empty string returns null without parsing; text that is not a JSON object makes
     * the JSONObject constructor throw JSONException.
     */
    public static Api_RESOURCECENTER_CardVoucherTicketResult deserialize(String jsonStr) throws JSONException {
        if (jsonStr != null && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

    /**
     * A null, JSON null or key-less object gives null rather than an instance with zeroed fields,
     * so callers must check for null before reading any field.
     */
    public static Api_RESOURCECENTER_CardVoucherTicketResult deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || (jsonObj == JSONObject.NULL) || jsonObj.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_CardVoucherTicketResult target = new Api_RESOURCECENTER_CardVoucherTicketResult();
        // A missing or non-array "cards" leaves the list null, while [] gives an empty list; for
        // [{"a":1}, null, {}] only the first element is added, because optJSONObject returns null
        // for the JSON null and the empty object fails the length test.
        JSONArray array_0 = jsonObj.optJSONArray("cards");
        if (array_0 != null) {
            int length_0 = array_0.length();
            target.cards = new ArrayList<Api_RESOURCECENTER_CardDto>(length_0);
            for (int i = 0; i < length_0; ++i) {
                JSONObject obj_0 = array_0.optJSONObject(i);
                if (obj_0 != null && (obj_0 != JSONObject.NULL) && obj_0.length() > 0) {
                    target.cards.add(Api_RESOURCECENTER_CardDto.deserialize(obj_0));
                }
            }
        }
        JSONArray array_1 = jsonObj.optJSONArray("coupons");
        if (array_1 != null) {
            int length_1 = array_1.length();
            target.coupons = new ArrayList<Api_RESOURCECENTER_CouponDto>(length_1);
            for (int i = 0; i < length_1; ++i) {
                JSONObject obj_1 = array_1.optJSONObject(i);
                if (obj_1 != null && (obj_1 != JSONObject.NULL) && obj_1.length() > 0) {
                    target.coupons.add(Api_RESOURCECENTER_CouponDto.deserialize(obj_1));
                }
            }
        }
        // optInt falls back to 0 when a key is absent or not numeric, so a missing counter reads
        // the same as a real zero.
        target.cardCount = jsonObj.optInt("cardCount");
        target.couponsCount = jsonObj.optInt("couponsCount");
        target.ticketCount = jsonObj.optInt("ticketCount");
        target.satus = jsonObj.optInt("satus");
        return target;
    }


    /**
     * A null list is left out of the output, but an empty list is written as [], which deserialize
     * turns back into an empty list rather than null; null entries are dropped, and the counters
     * are always written.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject obj = new JSONObject();
        if (cards != null) {
            JSONArray array_0 = new JSONArray();
            for (int i = 0; i < cards.size(); ++i) {
                Api_RESOURCECENTER_CardDto it = cards.get(i);
                if (it == null) {
                    continue;
                }
                array_0.put(it.serialize());
            }
            obj.put("cards", array_0);
        }
        if (coupons != null) {
            JSONArray array_1 = new JSONArray();
            for (int i = 0; i < coupons.size(); ++i) {
                Api_RESOURCECENTER_CouponDto it = coupons.get(i);
                if (it == null) {
                    continue;
                }
                array_1.put(it.serialize());
            }
            obj.put("coupons", array_1);
        }
        obj.put("cardCount", cardCount);
        obj.put("couponsCount", couponsCount);
        obj.put("ticketCount", ticketCount);
        obj.put("satus", satus);
        return obj;
    }
    
}
