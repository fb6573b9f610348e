/*
 * Holds one group of search results under a letter, with the group's entries as a list of
 * Api_ORGANIZATION_OrgResult. Each array element is handed to that type's deserialize and each
 * list entry to its serialize, so the group's JSON nests the entries' JSON under "data".
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索结果，按首字母分组
 */
public class Api_ORGANIZATION_InitialResult 
{
	public String letter;
	/**
	 * Null when "data" is absent or not an array.
	 */
	public List<Api_ORGANIZATION_OrgResult> data;

    public static Api_ORGANIZATION_InitialResult deserialize(String jsonStr) throws org.json.JSONException
    {
        if(null == jsonStr || jsonStr.isEmpty()) //检测是否有效数据
        {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }

    public static Api_ORGANIZATION_InitialResult deserialize(JSONObject json) throws JSONException
    {
        if(null == json || json == JSONObject.NULL || json.length() == 0) //检测是否有效数据
        {
            return null;
        }
        Api_ORGANIZATION_InitialResult _this = new Api_ORGANIZATION_InitialResult();
        if(!json.isNull("letter")) _this.letter = json.optString("letter", null);
        JSONArray a_data = json.optJSONArray("data");
        if(null != a_data){
            int len = a_data.length();
            _this.data = new ArrayList<Api_ORGANIZATION_OrgResult>(len);
            for(int i = 0; i < len; i++)
            {
                JSONObject v_data = a_data.optJSONObject(i);
                // Non-object and empty-object elements are dropped before the nested deserialize
                // sees them, so an array of 3 elements with one {} yields at most 2 entries.
                if(null == v_data || v_data == JSONObject.NULL || v_data.length() == 0) {
                    continue; // 非法值
                }
                _this.data.add(Api_ORGANIZATION_OrgResult.deserialize(v_data));
            }
        }
        return _this;
    }

    public JSONObject serialize() throws JSONException{
        JSONObject json = new JSONObject();
        if(null != letter) { json.put("letter", letter); }
        // A null list leaves out "data", and null list entries are skipped rather than written.
        if(null != data) {
            JSONArray a_data = new JSONArray();
            for (Api_ORGANIZATION_OrgResult v_data : data) {
                if(null == v_data)
                    continue;
                a_data.put(v_data.serialize());
            }
            json.put("data", a_data);
        }
        return json;
    }}
