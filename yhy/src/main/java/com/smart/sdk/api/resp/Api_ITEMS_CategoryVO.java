/*
 * Represents a category node that may hold nested child categories and converts it to and from
 * JSON. Both deserialize and serialize recurse through children, so a tree of any depth is read or
 * written in one call, with recursion as deep as the tree. Scalar fields default to 0 and name to
 * null when missing, and serialize writes every scalar but omits name and children when they are
 * null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品品类
 */
public class Api_ITEMS_CategoryVO {

    public long id;
    public String name;
    /**
     * Null when the key is missing or not an array; an empty list when the array is empty or holds
     * only skipped elements.
     */
    public List<Api_ITEMS_CategoryVO> children;
    public int priority;
    public int itemType;
    public int sportType;
    public int type;
    public int unitScaleGroup;

    public static Api_ITEMS_CategoryVO deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        Api_ITEMS_CategoryVO categoryVO = deserialize(jsonObj);
        return categoryVO;
    }

    /**
     * Null for null, JSONObject.NULL or {}; since the loop below passes only non-empty objects
     * here, every child it adds is a non-null instance.
     */
    public static Api_ITEMS_CategoryVO deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <=0) {
            return null;
        }
        Api_ITEMS_CategoryVO categoryVO = new Api_ITEMS_CategoryVO();
        categoryVO.id = jsonObj.optLong("id");
        if (!jsonObj.isNull("name")) {
            categoryVO.name = jsonObj.optString("name", null);
        }
        JSONArray childrenJsonArray = jsonObj.optJSONArray("children");
        if (childrenJsonArray != null) {
            int length = childrenJsonArray.length();
            categoryVO.children = new ArrayList<Api_ITEMS_CategoryVO>(length);
            for (int i = 0; i < length; i++) {
                // optJSONObject returns null for an element that is not an object, so strings,
                // numbers or nulls inside children are skipped silently.
                JSONObject element = childrenJsonArray.optJSONObject(i);
                if (element != null && element != JSONObject.NULL && element.length() > 0) {
                    categoryVO.children.add(Api_ITEMS_CategoryVO.deserialize(element));
                }
            }
        }
        categoryVO.priority = jsonObj.optInt("priority");
        categoryVO.itemType = jsonObj.optInt("itemType");
        categoryVO.sportType = jsonObj.optInt("sportType");
        categoryVO.type = jsonObj.optInt("type");
        categoryVO.unitScaleGroup = jsonObj.optInt("unitScaleGroup");
        return categoryVO;
    }

    /**
     * Each non-null child is serialized recursively, and because every output object carries id
     * and the int fields, reading the result back keeps all of those children.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("id", this.id);
        if (this.name != null) {
            jsonObj.put("name", this.name);
        }
        if (this.children != null) {
            JSONArray jSONArray = new JSONArray();
            for (Api_ITEMS_CategoryVO p : children) {
                if (p != null) {
                    jSONArray.put(p.serialize());
                }
            }
            jsonObj.put("children", jSONArray);
        }
        jsonObj.put("priority", this.priority);
        jsonObj.put("itemType", this.itemType);
        jsonObj.put("sportType", this.sportType);
        jsonObj.put("type", this.type);
        jsonObj.put("unitScaleGroup", this.unitScaleGroup);
        return jsonObj;
    }
}
