/*
 * Holds a list of card import detail records plus three totals and converts them to and from
 * org.json objects. serialize always writes the totals but writes the list only when it is
 * non-null, dropping null entries. The String deserialize parses the text and hands off to the
 * JSONObject overload, which rebuilds each list entry through the detail type's own deserialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_CardImportDetailResult {
    /**
     * List<Api_TRADEMANAGER_CardImportDetail>   cardImportDetails  
     */
    public List<Api_TRADEMANAGER_CardImportDetail> cardImportDetails;
    /**
     * long   totalBalance   
     */
    public long totalBalance;
    /**
     * long   totalPresentBalance   
     */
    public long totalPresentBalance;
    /**
     * int   total   
     */
    public int total;

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();
        // A null list leaves the key out, so deserialize keeps the field null; an empty list is
        // written as [] and comes back as an empty list.
        if (this.cardImportDetails != null) {
        	JSONArray carImportDetails = new JSONArray();
            for (Api_TRADEMANAGER_CardImportDetail carImportDetail : this.cardImportDetails) {
                if (carImportDetail != null) {
                	carImportDetails.put(carImportDetail.serialize());
                }
            }
            jo.put("cardImportDetails", carImportDetails);
        }
        jo.put("totalBalance", (long) this.totalBalance);
        jo.put("totalPresentBalance", (long) this.totalPresentBalance);
        jo.put("total", (int) this.total);
        return jo;
    }

    public static Api_TRADEMANAGER_CardImportDetailResult deserialize(String dataValue) throws JSONException {
        if (dataValue != null && !dataValue.isEmpty()) {
            return deserialize(new JSONObject(dataValue));
        }
        return null;
    }

    public static Api_TRADEMANAGER_CardImportDetailResult deserialize(JSONObject jo) throws JSONException {
        // An empty object such as {} yields null rather than an instance with zero totals, so
        // callers must check the result.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_CardImportDetailResult result = new Api_TRADEMANAGER_CardImportDetailResult();

        JSONArray carImportDetails = jo.optJSONArray("cardImportDetails");
        if (carImportDetails != null) {
            int len = carImportDetails.length();
            result.cardImportDetails = new ArrayList<Api_TRADEMANAGER_CardImportDetail>(len);
            for (int i = 0; i < len; i++) {
                JSONObject jObj = carImportDetails.optJSONObject(i);
                // Entries that are not objects, or are empty, are skipped, so [{...}, {}, {...}]
                // gives a list of two and later indexes shift.
                if (jObj == null || jObj == JSONObject.NULL || jObj.length() <= 0) {
                    continue;
                }
                result.cardImportDetails.add(Api_TRADEMANAGER_CardImportDetail.deserialize(jObj));
            }
        }
        // Missing or non-numeric totals fall back to 0 through optLong and optInt.
        result.totalBalance = jo.optLong("totalBalance");
        result.totalPresentBalance = jo.optLong("totalPresentBalance");
        result.total = jo.optInt("total");
        return result;
    }
}
