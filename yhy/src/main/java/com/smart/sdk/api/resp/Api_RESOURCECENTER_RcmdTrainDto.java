/*
 * Holds a recommended training item's id, two cover images, name and category text, and converts
 * it to and from JSON. The String overload parses the text and hands it to the JSONObject
 * overload. Strings stay null when their key is missing or null and are then left out by
 * serialize, while the id defaults to 0 and is always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_RcmdTrainDto {

    public long id;

    public String frontCover;

    public String mainCover;

    public String name;

    public String category;

    public static Api_RESOURCECENTER_RcmdTrainDto deserialize(String _jsonString) throws JSONException {
        if (_jsonString != null && !_jsonString.isEmpty()) {
            return deserialize(new JSONObject(_jsonString));
        }
        return null;
    }

    /**
     * Returns null for null, JSONObject.NULL or an empty object; any non-empty object, even one
     * with none of these keys, gives an instance.
     */
    public static Api_RESOURCECENTER_RcmdTrainDto deserialize(JSONObject _jsonObject) throws JSONException {
        if (_jsonObject != null && _jsonObject != JSONObject.NULL && _jsonObject.length() > 0) {
            Api_RESOURCECENTER_RcmdTrainDto _r = new Api_RESOURCECENTER_RcmdTrainDto();
            _r.id = _jsonObject.optLong("id");
            // frontCover and mainCover are read separately, so one can be set while the other
            // stays null.
            if (!_jsonObject.isNull("frontCover")) {
                _r.frontCover = _jsonObject.optString("frontCover", null);
            }
            if (!_jsonObject.isNull("mainCover")) {
                _r.mainCover = _jsonObject.optString("mainCover", null);
            }
            if (!_jsonObject.isNull("name")) {
                _r.name = _jsonObject.optString("name", null);
            }
            if (!_jsonObject.isNull("category")) {
                _r.category = _jsonObject.optString("category", null);
            }
            return _r;
        }
        return null;
    }

    /**
     * A round trip keeps the id and every set string, and null strings do not appear as keys: an
     * instance with only name set gives {"id":0,"name":...}.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();

        jo.put("id", this.id);
        if (this.frontCover != null) {
            jo.put("frontCover", this.frontCover);
        }
        if (this.mainCover != null) {
            jo.put("mainCover", this.mainCover);
        }
        if (this.name != null) {
            jo.put("name", this.name);
        }
        if (this.category != null) {
            jo.put("category", this.category);
        }
        return jo;
    }
}
