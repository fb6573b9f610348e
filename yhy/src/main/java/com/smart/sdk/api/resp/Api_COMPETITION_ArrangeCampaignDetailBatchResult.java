/*
 * Wraps a success flag, error message, error code and a list of Api_COMPETITION_ArrangeCampaign
 * records, converting them to and from JSON. Each list element goes through the campaign class's
 * deserialize or serialize, so its nested crew and price lists are handled there.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMPETITION_ArrangeCampaignDetailBatchResult {
    public boolean success;
    public String errorMsg;
    public int errorCode;
    public List<Api_COMPETITION_ArrangeCampaign> arrangeCampaign;

    public static Api_COMPETITION_ArrangeCampaignDetailBatchResult deserialize(
            String json) throws JSONException {
        if (json == null || json.isEmpty())
            return null;
        return deserialize(new JSONObject(json));
    }

    public static Api_COMPETITION_ArrangeCampaignDetailBatchResult deserialize(
            JSONObject json) throws JSONException {
        // Null, JSON null or {} returns null, so an empty reply yields no result object at all.
        if (json == null || json == JSONObject.NULL || json.length() <= 0)
            return null;
        Api_COMPETITION_ArrangeCampaignDetailBatchResult r = new Api_COMPETITION_ArrangeCampaignDetailBatchResult();
        // A missing success key reads as false and a missing errorCode as 0. errorMsg stays null
        // unless it is present and non-null.
        r.success = json.optBoolean("success");
        if (!json.isNull("errorMsg")) {
            r.errorMsg = json.optString("errorMsg", null);
        }
        r.errorCode = json.optInt("errorCode");
        // A missing arrangeCampaign key leaves the list null, while [] gives an empty list even
        // when success is true.
        JSONArray arrangeCampaignJson = json.optJSONArray("arrangeCampaign");
        if (arrangeCampaignJson != null) {
            int arrangeCampaignSize = arrangeCampaignJson.length();
            r.arrangeCampaign = new ArrayList<Api_COMPETITION_ArrangeCampaign>(
                    arrangeCampaignSize);
            for (int i = 0; i < arrangeCampaignSize; ++i) {
                JSONObject arrangeCampaignObj = arrangeCampaignJson
                        .optJSONObject(i);
                // Empty or non-object elements are skipped, so the list may be shorter than the
                // JSON array.
                if (arrangeCampaignObj == null
                        || arrangeCampaignObj == JSONObject.NULL
                        || arrangeCampaignObj.length() <= 0)
                    continue;
                r.arrangeCampaign
                        .add(Api_COMPETITION_ArrangeCampaign
                                .deserialize(arrangeCampaignObj));
            }
        }
        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // success and errorCode are always written. The message and list are written only when
        // non-null, with null list entries dropped.
        json.put("success", success);
        if (errorMsg != null) {
            json.put("errorMsg", errorMsg);
        }
        json.put("errorCode", errorCode);
        if (arrangeCampaign != null) {
            JSONArray arrangeCampaignJson = new JSONArray();
            for (Api_COMPETITION_ArrangeCampaign e : arrangeCampaign) {
                if (e != null)
                    arrangeCampaignJson.put(e.serialize());
            }
            json.put("arrangeCampaign", arrangeCampaignJson);
        }
        return json;
    }
}
