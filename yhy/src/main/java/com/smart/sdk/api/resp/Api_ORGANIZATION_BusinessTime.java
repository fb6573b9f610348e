/*
 * Holds one opening-hours entry as two text fields, week and time, read from and written to JSON
 * under the same keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 营业时间信息
 */
public class Api_ORGANIZATION_BusinessTime 
{
	public String week;
	public String time;

    public static Api_ORGANIZATION_BusinessTime deserialize(String jsonStr) throws org.json.JSONException
    {
        if(null == jsonStr || jsonStr.isEmpty()) //检测是否有效数据
        {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }

    public static Api_ORGANIZATION_BusinessTime deserialize(JSONObject json) throws JSONException
    {
        // With only text fields, serialize on an instance whose week and time are both null
        // produces "{}", and this check turns that back into null instead of an empty instance.
        if(null == json || json == JSONObject.NULL || json.length() == 0) //检测是否有效数据
        {
            return null;
        }
        Api_ORGANIZATION_BusinessTime _this = new Api_ORGANIZATION_BusinessTime();
        // A missing key or JSON null leaves the field null; any other value is stored as its text.
        if(!json.isNull("week")) _this.week = json.optString("week", null);
        if(!json.isNull("time")) _this.time = json.optString("time", null);
        return _this;
    }

    public JSONObject serialize() throws JSONException{
        JSONObject json = new JSONObject();
        if(null != week) { json.put("week", week); }
        if(null != time) { json.put("time", time); }
        return json;
    }}
