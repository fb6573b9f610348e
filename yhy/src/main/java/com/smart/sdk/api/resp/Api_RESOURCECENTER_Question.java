/*
 * Holds a question's id, title, content and list image together with its recommended entries. It
 * converts all of these between JSON and public fields. Each element of questionRecommendList is
 * parsed and written through Api_RESOURCECENTER_QuestionRecommend; the strings and the list are
 * null when absent and left out of the output, while id defaults to 0 and is always written.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_Question {

    public long id;

    public String title;

    public String content;

    public String listImg;

    /**
     * null means the key was absent or not an array, while an empty list means an empty array was
     * sent.
     */
    public List<Api_RESOURCECENTER_QuestionRecommend> questionRecommendList;

    public static Api_RESOURCECENTER_Question deserialize(String _jsonString) throws JSONException {
        if (_jsonString != null && !_jsonString.isEmpty()) {
            return deserialize(new JSONObject(_jsonString));
        }
        return null;
    }

    /**
     * Returns null for null, JSONObject.NULL or {}, but an object that holds only unknown keys
     * still gives an instance with defaults.
     */
    public static Api_RESOURCECENTER_Question deserialize(JSONObject _jsonObject) throws JSONException {
        if (_jsonObject != null && _jsonObject != JSONObject.NULL && _jsonObject.length() > 0) {
            Api_RESOURCECENTER_Question _r = new Api_RESOURCECENTER_Question();
            _r.id = _jsonObject.optLong("id");
            if (!_jsonObject.isNull("title")) {
                _r.title = _jsonObject.optString("title", null);
            }
            if (!_jsonObject.isNull("content")) {
                _r.content = _jsonObject.optString("content", null);
            }
            if (!_jsonObject.isNull("listImg")) {
                _r.listImg = _jsonObject.optString("listImg", null);
            }

            JSONArray _a_questionRecommendList = _jsonObject.optJSONArray("questionRecommendList");
            if (_a_questionRecommendList != null) {
                int _length = _a_questionRecommendList.length();
                _r.questionRecommendList = new ArrayList<Api_RESOURCECENTER_QuestionRecommend>(_length);
                for (int i = 0; i < _length; i++) {
                    JSONObject _o = _a_questionRecommendList.optJSONObject(i);
                    // Items that are not objects, or are empty, are skipped: with [{"id":1}, null,
                    // {}] the list holds one recommendation.
                    if (_o != null && _o != JSONObject.NULL && _o.length() > 0) {
                        _r.questionRecommendList.add(Api_RESOURCECENTER_QuestionRecommend.deserialize(_o));
                    }
                }
            }

            return _r;
        }
        return null;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();

        jo.put("id", this.id);
        if (this.title != null) {
            jo.put("title", this.title);
        }
        if (this.content != null) {
            jo.put("content", this.content);
        }
        if (this.listImg != null) {
            jo.put("listImg", this.listImg);
        }
        // An empty list is written as [] and reads back as an empty list, while a null list omits
        // the key and reads back as null.
        if (this.questionRecommendList != null) {
            JSONArray _a = new JSONArray();
            for (Api_RESOURCECENTER_QuestionRecommend _item : this.questionRecommendList) {
                if (_item != null) {
                    _a.put(_item.serialize());
                }
            }
            jo.put("questionRecommendList", _a);
        }
        return jo;
    }
}
