/*
 * Holds an id, a placeOrgId and a name, converted between JSON and fields; the feature classes
 * below read their sports lists as lists of this type.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_DescBean 
{
	public long id;
	public long placeOrgId;
	public String name;

    public static Api_ORGANIZATION_DescBean deserialize(String jsonStr) throws org.json.JSONException
    {
        if(null == jsonStr || jsonStr.isEmpty()) //检测是否有效数据
        {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }

    public static Api_ORGANIZATION_DescBean deserialize(JSONObject json) throws JSONException
    {
        if(null == json || json == JSONObject.NULL || json.length() == 0) //检测是否有效数据
        {
            return null;
        }
        Api_ORGANIZATION_DescBean _this = new Api_ORGANIZATION_DescBean();
        // Both ids default to 0 when absent or not numeric, so an id of 0 can't be told from a
        // missing one.
        _this.id = json.has("id") ? json.optLong("id") : 0;
        _this.placeOrgId = json.has("placeOrgId") ? json.optLong("placeOrgId") : 0;
        if(!json.isNull("name")) _this.name = json.optString("name", null);
        return _this;
    }

    public JSONObject serialize() throws JSONException{
        JSONObject json = new JSONObject();
        // The ids are always written, and the name only when it is non-null.
        json.put("id", id);
        json.put("placeOrgId", placeOrgId);
        if(null != name) { json.put("name", name); }
        return json;
    }}
