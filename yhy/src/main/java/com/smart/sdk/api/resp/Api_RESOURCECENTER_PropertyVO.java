/*
 * Represents an option as an id plus text, type and value strings, and converts it to and from
 * JSON. deserialize(String) parses the text and delegates to deserialize(JSONObject), which fills
 * each string only when its key holds a non-null value. serialize always writes the id and writes
 * each string only when it is set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选项
 */
public class Api_RESOURCECENTER_PropertyVO {

	/**
	 * Defaults to 0 when the JSON has no id or holds a non-numeric one.
	 */
	public long id;
    public String text;

    public String type;
    /**
     * Read with optString, so a numeric or boolean JSON value arrives as text, e.g. 3 becomes "3".
     */
    public String value;
    
    public static Api_RESOURCECENTER_PropertyVO deserialize(String _jsonString) throws JSONException {
        if (_jsonString != null && !_jsonString.isEmpty()) {
            return deserialize(new JSONObject(_jsonString));
        }
        return null;
    }

    public static Api_RESOURCECENTER_PropertyVO deserialize(JSONObject _jsonObject) throws JSONException {
        if (_jsonObject != null && _jsonObject != JSONObject.NULL && _jsonObject.length() > 0) {
            Api_RESOURCECENTER_PropertyVO _r = new Api_RESOURCECENTER_PropertyVO();
            _r.id = _jsonObject.optLong("id");
            if (!_jsonObject.isNull("text")) {
                _r.text = _jsonObject.optString("text", null);
            }
            if (!_jsonObject.isNull("type")) {
                _r.type = _jsonObject.optString("type", null);
            }
            if (!_jsonObject.isNull("value")) {
                _r.value = _jsonObject.optString("value", null);
            }
            return _r;
        }
        return null;
    }

    /**
     * A missing id reads as 0 and is then written as 0, so the output cannot tell an absent id
     * from a real zero.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();

        jo.put("id", this.id);
        if (this.text != null) {
            jo.put("text", this.text);
        }
        if (this.type != null) {
            jo.put("type", this.type);
        }
        if (this.value != null) {
            jo.put("value", this.value);
        }
        return jo;
    }
}
