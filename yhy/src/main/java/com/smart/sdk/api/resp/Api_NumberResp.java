/*
 * Wraps a single integer carried under the key "value", parsed from JSON and written back to it.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_NumberResp
{
	public int value;

    public static Api_NumberResp deserialize(String jsonStr) throws org.json.JSONException
    {
        if(null == jsonStr || jsonStr.isEmpty()) //检测是否有效数据
        {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }

    public static Api_NumberResp deserialize(JSONObject json) throws JSONException
    {
        // Both "{}" and null give null, while {"value":null} gives an object with value 0, because
        // the key is present and optInt falls back to 0.
        if(null == json || json == JSONObject.NULL || json.length() == 0) //检测是否有效数据
        {
            return null;
        }
        Api_NumberResp _this = new Api_NumberResp();
        _this.value = json.has("value") ? json.optInt("value") : 0;
        return _this;
    }

    public JSONObject serialize() throws JSONException{
        JSONObject json = new JSONObject();
        json.put("value", value);
        return json;
    }}
