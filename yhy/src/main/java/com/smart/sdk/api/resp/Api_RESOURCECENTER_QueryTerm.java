/*
 * Describes one node of a filter tree: a dimension type, a level, label text, a value and a list
 * of child terms of the same class. deserialize recurses into queryTermList and builds the tree
 * depth-first, and serialize walks it the same way, so the nesting of the output follows the JSON.
 * hasChild is stored as sent and is never checked against the list.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_QueryTerm {

    /**
     * 维度
     */
    public String type;
    
    /**
     * 维度标识
     */
    public String level;
    
    /**
     * 是否有子分类
     */
    public boolean hasChild;
    
    /**
     * 分类名称
     */
    public String text;

    /**
     * 分类标识
     */
    public String value;

    /**
     * 子分类
     */
    public List<Api_RESOURCECENTER_QueryTerm> queryTermList;

    public static Api_RESOURCECENTER_QueryTerm deserialize(String _jsonString) throws JSONException {
        if (_jsonString != null && !_jsonString.isEmpty()) {
            return deserialize(new JSONObject(_jsonString));
        }
        return null;
    }

    /**
     * Recursion depth equals the JSON nesting depth of queryTermList, so each level costs one
     * stack frame here and again in serialize.
     */
    public static Api_RESOURCECENTER_QueryTerm deserialize(JSONObject _jsonObject) throws JSONException {
        if (_jsonObject != null && _jsonObject != JSONObject.NULL && _jsonObject.length() > 0) {
            Api_RESOURCECENTER_QueryTerm _r = new Api_RESOURCECENTER_QueryTerm();
            if (!_jsonObject.isNull("type")) {
                _r.type = _jsonObject.optString("type", null);
            }
            if (!_jsonObject.isNull("level")) {
                _r.level = _jsonObject.optString("level", null);
            }
            // Read independently of queryTermList, so hasChild can be true with no list or false
            // with children present.
            _r.hasChild = _jsonObject.optBoolean("hasChild");
            if (!_jsonObject.isNull("text")) {
                _r.text = _jsonObject.optString("text", null);
            }
            if (!_jsonObject.isNull("value")) {
                _r.value = _jsonObject.optString("value", null);
            }

            // Without an array under this key the list stays null; an empty array gives an empty
            // list.
            JSONArray _a_queryTermList = _jsonObject.optJSONArray("queryTermList");
            if (_a_queryTermList != null) {
                int _length = _a_queryTermList.length();
                _r.queryTermList = new ArrayList<Api_RESOURCECENTER_QueryTerm>(_length);
                for (int i = 0; i < _length; i++) {
                    JSONObject _o = _a_queryTermList.optJSONObject(i);
                    // Non-object and empty-object children are dropped, so [{...}, {}] keeps one
                    // child, and each kept child is parsed by this same method.
                    if (_o != null && _o != JSONObject.NULL && _o.length() > 0) {
                        _r.queryTermList.add(Api_RESOURCECENTER_QueryTerm.deserialize(_o));
                    }
                }
            }

            return _r;
        }
        return null;
    }

    /**
     * Children are written in list order, and null children are skipped rather than written as
     * JSON null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();

        if (this.type != null) {
            jo.put("type", this.type);
        }
        if (this.level != null) {
            jo.put("level", this.level);
        }
        // Always written, even when false, unlike the string fields.
        jo.put("hasChild", this.hasChild);
        if (this.text != null) {
            jo.put("text", this.text);
        }
        if (this.value != null) {
            jo.put("value", this.value);
        }
        if (this.queryTermList != null) {
            JSONArray _a = new JSONArray();
            for (Api_RESOURCECENTER_QueryTerm _item : this.queryTermList) {
                if (_item != null) {
                    _a.put(_item.serialize());
                }
            }
            jo.put("queryTermList", _a);
        }
        return jo;
    }
}
