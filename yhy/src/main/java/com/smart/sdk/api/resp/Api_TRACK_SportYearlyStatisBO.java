/*
 * Holds a start year and an end year and converts them to and from org.json objects.
 * deserialize(String) parses the text and passes the object to deserialize(JSONObject), which
 * fills the fields; serialize writes them back under the same keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_SportYearlyStatisBO {

    /**
     * 起始年
     */
    public int startYear;
    /**
     * 结束年
     */
    public int endYear;

    /**
     * Null or empty text gives null rather than an exception, while text that is not a JSON object
     * makes the JSONObject constructor throw JSONException.
     */
    public static Api_TRACK_SportYearlyStatisBO deserialize(String jsonString) throws JSONException {
        if ((jsonString == null) || (jsonString.isEmpty())) {
            return null;
        }
        JSONObject jsonObject = new JSONObject(jsonString);
        return deserialize(jsonObject);
    }

    /**
     * An empty object {} also yields null, so callers must handle null even for well-formed input;
     * a missing key leaves its year at 0 because optInt defaults to 0.
     */
    public static Api_TRACK_SportYearlyStatisBO deserialize(JSONObject jsonObject) throws JSONException {
        if ((jsonObject == null) || (jsonObject == JSONObject.NULL) || (jsonObject.length() <= 0)) {
            return null;
        }
        Api_TRACK_SportYearlyStatisBO statisBO = new Api_TRACK_SportYearlyStatisBO();
        statisBO.startYear = jsonObject.optInt("startYear");
        statisBO.endYear = jsonObject.optInt("endYear");
        return statisBO;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("startYear", this.startYear);
        jsonObject.put("endYear", this.endYear);
        return jsonObject;
    }
}
