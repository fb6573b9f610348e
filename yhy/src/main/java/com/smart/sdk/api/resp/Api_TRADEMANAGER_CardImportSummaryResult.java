/*
 * Wraps a list of card import summaries with four int counters and converts it to and from
 * org.json. serialize writes the counters, then writes each list element through the summary
 * type's serialize. deserialize reads the counters with 0 defaults and rebuilds the list through
 * the summary type's JSONObject deserialize, so both classes must agree on key names.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_CardImportSummaryResult {
    /**
     * int   recordCount   
     */
    public int recordCount;
    /**
     * int   recordSize   
     */
    public int recordSize;
    /**
     * int   pageNo   
     */
    public int pageNo;
    /**
     * int   pageSize   
     */
    public int pageSize;
    /**
     * List<Api_TRADEMANAGER_CardImportSummary>   cardImportSummaryList   
     */
    public List<Api_TRADEMANAGER_CardImportSummary> cardImportSummaryList;

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();
        // The counters are always written, even when 0, whereas the list key appears only when the
        // list is non-null.
        jo.put("recordCount", (int) this.recordCount);
        jo.put("recordSize", (int) this.recordSize);
        jo.put("pageNo", (int) this.pageNo);
        jo.put("pageSize", (int) this.pageSize);
        if (this.cardImportSummaryList != null) {
        	JSONArray cardImportSummaryListArray = new JSONArray();
            for (Api_TRADEMANAGER_CardImportSummary cardImportSummary : this.cardImportSummaryList) {
                // Null elements are dropped, so a list of three with one null serializes to a
                // two-element array.
                if (cardImportSummary != null) {
                	cardImportSummaryListArray.put(cardImportSummary.serialize());
                }
            }
            jo.put("cardImportSummaryList", cardImportSummaryListArray);
        }
        return jo;
    }

    public static Api_TRADEMANAGER_CardImportSummaryResult deserialize(String dataValue) throws JSONException {
        if (dataValue != null && !dataValue.isEmpty()) {
            return deserialize(new JSONObject(dataValue));
        }
        return null;
    }

    public static Api_TRADEMANAGER_CardImportSummaryResult deserialize(JSONObject jo) throws JSONException {
        // Null, JSON null or an empty object gives null, not an empty result.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_CardImportSummaryResult result = new Api_TRADEMANAGER_CardImportSummaryResult();

        result.recordCount = jo.optInt("recordCount");
        result.recordSize = jo.optInt("recordSize");
        result.pageNo = jo.optInt("pageNo");
        result.pageSize = jo.optInt("pageSize");
        // A missing or non-array value leaves the list null, which differs from [], which yields
        // an empty list.
        JSONArray cardImportSummaryList = jo.optJSONArray("cardImportSummaryList");
        if (cardImportSummaryList != null) {
            int len = cardImportSummaryList.length();
            result.cardImportSummaryList = new ArrayList<Api_TRADEMANAGER_CardImportSummary>(len);
            for (int i = 0; i < len; i++) {
                JSONObject jObj = cardImportSummaryList.optJSONObject(i);
                // Non-object or empty entries are skipped, so the list can be shorter than the
                // JSON array.
                if (jObj == null || jObj == JSONObject.NULL || jObj.length() <= 0) {
                    continue;
                }
                result.cardImportSummaryList.add(Api_TRADEMANAGER_CardImportSummary.deserialize(jObj));
            }
        }
        return result;
    }
}
