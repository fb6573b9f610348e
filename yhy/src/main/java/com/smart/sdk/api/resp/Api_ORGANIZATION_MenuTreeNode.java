/*
 * Holds one menu tree node with a numeric id, a name, an appId and a parentId, read from and
 * written to JSON under matching keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 菜单树节点
 */
public class Api_ORGANIZATION_MenuTreeNode 
{
	public long id;
	public String name;
	public int appId;
	/**
	 * Kept as text, unlike id: a numeric parent id such as 7 is read as "7" and written back as
	 * the string "7", not as a number.
	 */
	public String parentId;

    public static Api_ORGANIZATION_MenuTreeNode deserialize(String jsonStr) throws org.json.JSONException
    {
        if(null == jsonStr || jsonStr.isEmpty()) //检测是否有效数据
        {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }

    public static Api_ORGANIZATION_MenuTreeNode deserialize(JSONObject json) throws JSONException
    {
        // Null or "{}" gives null rather than a node with default values.
        if(null == json || json == JSONObject.NULL || json.length() == 0) //检测是否有效数据
        {
            return null;
        }
        Api_ORGANIZATION_MenuTreeNode _this = new Api_ORGANIZATION_MenuTreeNode();
        // id and appId fall back to 0 when absent or not numeric.
        _this.id = json.has("id") ? json.optLong("id") : 0;
        if(!json.isNull("name")) _this.name = json.optString("name", null);
        _this.appId = json.has("appId") ? json.optInt("appId") : 0;
        if(!json.isNull("parentId")) _this.parentId = json.optString("parentId", null);
        return _this;
    }

    public JSONObject serialize() throws JSONException{
        JSONObject json = new JSONObject();
        json.put("id", id);
        if(null != name) { json.put("name", name); }
        json.put("appId", appId);
        if(null != parentId) { json.put("parentId", parentId); }
        return json;
    }}
