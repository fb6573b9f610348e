/*
 * Represents one recommended entry with an id, a title, an h5Url and content, and converts it
 * between org.json objects and fields. Strings are taken only from keys that hold non-null values
 * and are written back only when set, while the id falls back to 0 and is always written.
 * Api_RESOURCECENTER_Question builds and writes lists of these through the two methods.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_QuestionRecommend {

    public long id;

    public String title;

    public String h5Url;

    public String content;

    public static Api_RESOURCECENTER_QuestionRecommend deserialize(String _jsonString) throws JSONException {
        if (_jsonString != null && !_jsonString.isEmpty()) {
            return deserialize(new JSONObject(_jsonString));
        }
        return null;
    }

    /**
     * null, JSONObject.NULL or {} returns null, which is why list-building callers filter out
     * empty objects before calling.
     */
    public static Api_RESOURCECENTER_QuestionRecommend deserialize(JSONObject _jsonObject) throws JSONException {
        if (_jsonObject != null && _jsonObject != JSONObject.NULL && _jsonObject.length() > 0) {
            Api_RESOURCECENTER_QuestionRecommend _r = new Api_RESOURCECENTER_QuestionRecommend();
            _r.id = _jsonObject.optLong("id");
            if (!_jsonObject.isNull("title")) {
                _r.title = _jsonObject.optString("title", null);
            }
            if (!_jsonObject.isNull("h5Url")) {
                // Stored as received, with no format check.
                _r.h5Url = _jsonObject.optString("h5Url", null);
            }
            if (!_jsonObject.isNull("content")) {
                _r.content = _jsonObject.optString("content", null);
            }
            return _r;
        }
        return null;
    }

    /**
     * Returns a new object whose keys are the id plus only the strings that are set.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();

        jo.put("id", this.id);
        if (this.title != null) {
            jo.put("title", this.title);
        }
        if (this.h5Url != null) {
            jo.put("h5Url", this.h5Url);
        }
        if (this.content != null) {
            jo.put("content", this.content);
        }
        return jo;
    }
}
