/*
 * Wraps a success flag, error message, error code and one optional
 * Api_COMPETITION_ArrangeCampaign, converting them to and from JSON. The nested record is handled
 * by that class.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMPETITION_ArrangeCampaignDetailResult {
    public boolean success;
    public String errorMsg;
    public int errorCode;
    public Api_COMPETITION_ArrangeCampaign arrangeCampaign;

    public static Api_COMPETITION_ArrangeCampaignDetailResult deserialize(
            String json) throws JSONException {
        if (json == null || json.isEmpty())
            return null;
        return deserialize(new JSONObject(json));
    }

    public static Api_COMPETITION_ArrangeCampaignDetailResult deserialize(
            JSONObject json) throws JSONException {
        // Null, JSON null or {} input gives null rather than an instance.
        if (json == null || json == JSONObject.NULL || json.length() <= 0)
            return null;
        Api_COMPETITION_ArrangeCampaignDetailResult r = new Api_COMPETITION_ArrangeCampaignDetailResult();
        r.success = json.optBoolean("success");
        if (!json.isNull("errorMsg")) {
            r.errorMsg = json.optString("errorMsg", null);
        }
        r.errorCode = json.optInt("errorCode");
        // optJSONObject yields null for a missing or non-object value, and the campaign's
        // deserialize also returns null for {}. So arrangeCampaign is null in all three cases.
        r.arrangeCampaign = Api_COMPETITION_ArrangeCampaign
                .deserialize(json.optJSONObject("arrangeCampaign"));
        return r;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("success", success);
        if (errorMsg != null) {
            json.put("errorMsg", errorMsg);
        }
        json.put("errorCode", errorCode);
        // A null campaign leaves out the key instead of writing JSON null.
        if (arrangeCampaign != null){
            json.put("arrangeCampaign", arrangeCampaign.serialize());
        }
        return json;
    }
}
