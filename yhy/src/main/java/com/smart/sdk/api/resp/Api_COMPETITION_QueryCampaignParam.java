/*
 * Carries a campaign search request's parameters and converts them to and from org.json objects.
 * serialize always writes the numeric fields, zeros included, and writes a text field only when it
 * is non-null. The two static deserialize methods reverse this: the String overload parses the
 * text and hands the result to the JSONObject overload, which fills the fields key by key. The
 * reader leaves absent or JSON-null text fields null, so a text key that was missing from the
 * input stays missing when the object is written again.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMPETITION_QueryCampaignParam {

    public int addresscode;

    public String keyWord;

    public int projecttype;

    public String status;

    public long projectstart;

    public int dateafter;

    public String arrange_campaign_type;

    public String distance;

    /**
     * latitude, longitude and distance are held as text, so serialize writes them as JSON strings
     * rather than numbers.
     */
    public String latitude;

    public String longitude;

    /**
     * pageNo and pageSize are primitives, so a caller that never sets them sends 0 for each.
     */
    public int pageNo;

    public int pageSize;

    public Api_COMPETITION_QueryCampaignParam() {
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonOject = new JSONObject();

        jsonOject.put("addresscode", this.addresscode);

        if (this.keyWord != null) {
            jsonOject.put("keyWord", this.keyWord);
        }

        jsonOject.put("projecttype", this.projecttype);

        if (this.status != null) {
            jsonOject.put("status", this.status);
        }

        jsonOject.put("projectstart", this.projectstart);

        jsonOject.put("dateafter", this.dateafter);

        if (this.arrange_campaign_type != null) {
            jsonOject.put("arrange_campaign_type", this.arrange_campaign_type);
        }

        if (this.distance != null) {
            jsonOject.put("distance", this.distance);
        }

        if (this.latitude != null) {
            jsonOject.put("latitude", this.latitude);
        }

        if (this.longitude != null) {
            jsonOject.put("longitude", this.longitude);
        }

        jsonOject.put("pageNo", this.pageNo);

        jsonOject.put("pageSize", this.pageSize);

        return jsonOject;
    }

    public static Api_COMPETITION_QueryCampaignParam deserialize(String json) throws JSONException {
        // Null or empty text yields null instead of an exception; text that is not a JSON object
        // still throws from the JSONObject constructor.
        if (json == null || json.isEmpty()) {
            return null;
        }

        JSONObject jsonObject = new JSONObject(json);
        return deserialize(jsonObject);
    }

    public static Api_COMPETITION_QueryCampaignParam deserialize(JSONObject jsonObject) throws JSONException {
        // An empty object "{}" also gives null, so callers cannot tell it apart from a missing
        // body.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_COMPETITION_QueryCampaignParam result = new Api_COMPETITION_QueryCampaignParam();

        // optInt gives 0 for a missing key or a value it cannot convert, and it coerces numeric
        // text such as "5" to 5.
        result.addresscode = jsonObject.optInt("addresscode");
        // isNull is true both for a missing key and for an explicit JSON null, so keyWord stays
        // null in either case; the same check guards every text field below.
        if (!jsonObject.isNull("keyWord")) {
            result.keyWord = jsonObject.optString("keyWord", null);
        }
        result.projecttype = jsonObject.optInt("projecttype");
        if (!jsonObject.isNull("status")) {
            result.status = jsonObject.optString("status", null);
        }
        result.projectstart = jsonObject.optLong("projectstart");
        result.dateafter = jsonObject.optInt("dateafter");
        if (!jsonObject.isNull("arrange_campaign_type")) {
            result.arrange_campaign_type = jsonObject.optString("arrange_campaign_type", null);
        }
        if (!jsonObject.isNull("distance")) {
            result.distance = jsonObject.optString("distance", null);
        }
        if (!jsonObject.isNull("latitude")) {
            result.latitude = jsonObject.optString("latitude", null);
        }
        if (!jsonObject.isNull("longitude")) {
            result.longitude = jsonObject.optString("longitude", null);
        }
        result.pageNo = jsonObject.optInt("pageNo");
        result.pageSize = jsonObject.optInt("pageSize");

        return result;
    }
}
