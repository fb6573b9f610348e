/*
 * Pairs a question id with a flag and converts both to and from JSON: the String overload parses
 * and delegates to the JSONObject overload, and serialize always writes both keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_QuestionInfo {

    public long id;

    /**
     * The field and the JSON key share this exact spelling, and both methods use the literal
     * "isShowRecommmend".
     */
    public boolean isShowRecommmend;

    public static Api_RESOURCECENTER_QuestionInfo deserialize(String _jsonString) throws JSONException {
        if (_jsonString != null && !_jsonString.isEmpty()) {
            return deserialize(new JSONObject(_jsonString));
        }
        return null;
    }

    public static Api_RESOURCECENTER_QuestionInfo deserialize(JSONObject _jsonObject) throws JSONException {
        if (_jsonObject != null && _jsonObject != JSONObject.NULL && _jsonObject.length() > 0) {
            Api_RESOURCECENTER_QuestionInfo _r = new Api_RESOURCECENTER_QuestionInfo();
            _r.id = _jsonObject.optLong("id");
            // A missing or non-boolean value reads as false.
            _r.isShowRecommmend = _jsonObject.optBoolean("isShowRecommmend");
            return _r;
        }
        return null;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();

        jo.put("id", this.id);
        jo.put("isShowRecommmend", this.isShowRecommmend);
        return jo;
    }
}
