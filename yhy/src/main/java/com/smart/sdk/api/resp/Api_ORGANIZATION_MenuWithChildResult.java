/*
 * Converts a menu entry between JSON and fields: its ids, text fields, a permission flag, an array
 * of child menu ids and a list of Api_ORGANIZATION_OrgMenuResult. deserialize reads the scalar
 * fields directly, copies childMenuIdArray element by element into a long array, and hands each
 * orgList element to the nested type's deserialize. serialize mirrors that, calling each nested
 * entry's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_MenuWithChildResult 
{
	public long id;
	public String name;
	public String description;
	public String value;
	/**
	 * A number here, whereas Api_ORGANIZATION_MenuTreeNode keeps parentId as text.
	 */
	public long parentId;
	public int appId;
	/**
	 * Null when the key is missing or not an array; otherwise exactly as long as the JSON array.
	 */
	public long[] childMenuIdArray;
	public boolean havePermission;
	public List<Api_ORGANIZATION_OrgMenuResult> orgList;
	public String code;
	public String parentCode;

    public static Api_ORGANIZATION_MenuWithChildResult deserialize(String jsonStr) throws org.json.JSONException
    {
        if(null == jsonStr || jsonStr.isEmpty()) //检测是否有效数据
        {
            return null;
        }
        JSONObject json = new JSONObject(jsonStr);
        return deserialize(json);
    }

    public static Api_ORGANIZATION_MenuWithChildResult deserialize(JSONObject json) throws JSONException
    {
        if(null == json || json == JSONObject.NULL || json.length() == 0) //检测是否有效数据
        {
            return null;
        }
        Api_ORGANIZATION_MenuWithChildResult _this = new Api_ORGANIZATION_MenuWithChildResult();
        _this.id = json.has("id") ? json.optLong("id") : 0;
        if(!json.isNull("name")) _this.name = json.optString("name", null);
        if(!json.isNull("description")) _this.description = json.optString("description", null);
        if(!json.isNull("value")) _this.value = json.optString("value", null);
        _this.parentId = json.has("parentId") ? json.optLong("parentId") : 0;
        _this.appId = json.has("appId") ? json.optInt("appId") : 0;
        {
            JSONArray a_childMenuIdArray = json.optJSONArray("childMenuIdArray");
            if(null != a_childMenuIdArray){
                // Unlike the object lists, no element is skipped: each slot is filled by optLong,
                // so [3,"x",5] becomes {3, 0, 5}.
                _this.childMenuIdArray = new long[a_childMenuIdArray.length()];
                for(int i = 0; i < _this.childMenuIdArray.length; i++){
                    _this.childMenuIdArray[i] = a_childMenuIdArray.optLong(i);
                }
            }
        }
        // optBoolean accepts true and false as booleans or as text; anything else, or an absent
        // key, gives false.
        _this.havePermission = json.has("havePermission") ? json.optBoolean("havePermission") : false;
        JSONArray a_orgList = json.optJSONArray("orgList");
        if(null != a_orgList){
            int len = a_orgList.length();
            _this.orgList = new ArrayList<Api_ORGANIZATION_OrgMenuResult>(len);
            for(int i = 0; i < len; i++)
            {
                JSONObject v_orgList = a_orgList.optJSONObject(i);
                // Non-object and empty elements are dropped here, so orgList can be shorter than
                // its JSON array, unlike childMenuIdArray.
                if(null == v_orgList || v_orgList == JSONObject.NULL || v_orgList.length() == 0) {
                    continue; // 非法值
                }
                _this.orgList.add(Api_ORGANIZATION_OrgMenuResult.deserialize(v_orgList));
            }
        }
        if(!json.isNull("code")) _this.code = json.optString("code", null);
        if(!json.isNull("parentCode")) _this.parentCode = json.optString("parentCode", null);
        return _this;
    }

    public JSONObject serialize() throws JSONException{
        JSONObject json = new JSONObject();
        json.put("id", id);
        if(null != name) { json.put("name", name); }
        if(null != description) { json.put("description", description); }
        if(null != value) { json.put("value", value); }
        json.put("parentId", parentId);
        json.put("appId", appId);
        // Child ids are written as numbers in their stored order; a null array leaves out the key
        // and an empty one writes [].
        if(null != childMenuIdArray){
            JSONArray a_childMenuIdArray = new JSONArray();
            for (long v_childMenuIdArray : childMenuIdArray) {
                a_childMenuIdArray.put(v_childMenuIdArray);
            }
            json.put("childMenuIdArray", a_childMenuIdArray);
        }
        // havePermission is always written, false included.
        json.put("havePermission", havePermission);
        if(null != orgList) {
            JSONArray a_orgList = new JSONArray();
            // Null list entries are skipped, and a null orgList leaves out the key.
            for (Api_ORGANIZATION_OrgMenuResult v_orgList : orgList) {
                if(null == v_orgList)
                    continue;
                a_orgList.put(v_orgList.serialize());
            }
            json.put("orgList", a_orgList);
        }
        if(null != code) { json.put("code", code); }
        if(null != parentCode) { json.put("parentCode", parentCode); }
        return json;
    }}
