/*
 * Wraps a list of Api_ORGANIZATION_MenuTreeNode carried under the key "value". deserialize walks
 * the JSON array and deserializes each node; serialize builds an array from each node's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_MenuTreeNode_ArrayResp
{
	/**
	 * Null if "value" is missing or not an array, and an empty list for [].
	 */
	public List<Api_ORGANIZATION_MenuTreeNode> value;

    public static Api_ORGANIZATION_MenuTreeNode_ArrayResp deserialize(String jsonStr) throws org.json.JSONException
    {
        if(null == jsonStr || jsonStr.isEmpty()) //检测是否有效数据
        {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }

    public static Api_ORGANIZATION_MenuTreeNode_ArrayResp deserialize(JSONObject json) throws JSONException
    {
        // An object such as {"other":1} passes this check but has no "value", so the result is an
        // instance whose list is null, not null itself.
        if(null == json || json == JSONObject.NULL || json.length() == 0) //检测是否有效数据
        {
            return null;
        }
        Api_ORGANIZATION_MenuTreeNode_ArrayResp _this = new Api_ORGANIZATION_MenuTreeNode_ArrayResp();
        JSONArray a_value = json.optJSONArray("value");
        if(null != a_value){
            int len = a_value.length();
            _this.value = new ArrayList<Api_ORGANIZATION_MenuTreeNode>(len);
            for(int i = 0; i < len; i++)
            {
                JSONObject v_value = a_value.optJSONObject(i);
                // Entries that are not objects or are empty are skipped, so the list never holds
                // null and can be shorter than the array.
                if(null == v_value || v_value == JSONObject.NULL || v_value.length() == 0) {
                    continue; // 非法值
                }
                _this.value.add(Api_ORGANIZATION_MenuTreeNode.deserialize(v_value));
            }
        }
        return _this;
    }

    public JSONObject serialize() throws JSONException{
        JSONObject json = new JSONObject();
        if(null != value) {
            JSONArray a_value = new JSONArray();
            for (Api_ORGANIZATION_MenuTreeNode v_value : value) {
                if(null == v_value)
                    continue;
                a_value.put(v_value.serialize());
            }
            json.put("value", a_value);
        }
        return json;
    }}
