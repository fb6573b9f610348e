package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user's menu set: an id, a name and a list of menus with children. id reads as 0 when absent
 * and is always written.
 */
public class Api_ORGANIZATION_UserMenuResult {
	/**
	 * id
	 */
	public long id;
	/**
	 * 名称
	 */
	public String name;
	/**
	 * 菜单列表
	 */
	public List<Api_ORGANIZATION_MenuWithChildResult> menuWithChildDOList;
	/**
	 * Instantiates a new Api_ ORGANIZATION_User menu result.
	 */
	public Api_ORGANIZATION_UserMenuResult() {
		super();
	}
	/**
	 * Deserialize api_ ORGANIZATION_User menu result.
	 *
	 * @param jsonStr the json str
	 * @return the api_ ORGANIZATION_User menu result
	 */
	public static Api_ORGANIZATION_UserMenuResult deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		JSONObject jo = new JSONObject(jsonStr);
		return deserialize(jo);
	}
	/**
	 * Deserialize api_ ORGANIZATION_User menu result.
	 *
	 * @param jsonObject the json object
	 * @return the api_ ORGANIZATION_User menu result
	 */
	public static Api_ORGANIZATION_UserMenuResult deserialize(JSONObject jsonObject) throws JSONException {
		// An empty object returns null.
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_ORGANIZATION_UserMenuResult result = new Api_ORGANIZATION_UserMenuResult();
		result.id = jsonObject.optLong("id");
		if (!jsonObject.isNull("name")) {
			result.name = jsonObject.optString("name" ,null);
		}

		// A missing or non-array menuWithChildDOList leaves the field null. An empty array gives
		// an empty list.
		JSONArray array_menuWithChildDOList = jsonObject.optJSONArray("menuWithChildDOList");		
		if (array_menuWithChildDOList != null) { 
			int len =  array_menuWithChildDOList.length();
			result.menuWithChildDOList = new ArrayList<Api_ORGANIZATION_MenuWithChildResult>(len);
			for (int i = 0; i < len; ++i) {
				JSONObject jo = array_menuWithChildDOList.optJSONObject(i);
				// Non-object, JSON null and empty entries are dropped, so indexes may not match
				// the source array.
				if (jo != null && jo != JSONObject.NULL && jo.length() > 0) {
					result.menuWithChildDOList.add(Api_ORGANIZATION_MenuWithChildResult.deserialize(jo));
				}
			}
		}
		return result;
	}
	/**
	 * Serialize json object.
	 *
	 * @return the json object
	 */
	public JSONObject serialize() throws JSONException {	
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("id" ,this.id);
	
		if (this.name != null) {
			jsonObject.put("name" ,this.name);
		}
		if (this.menuWithChildDOList != null) {
			JSONArray array = new JSONArray();
			for (Api_ORGANIZATION_MenuWithChildResult p : this.menuWithChildDOList) {
				// Null menus are skipped, so the written array can be shorter than the list.
				if (p == null) {
					continue;
				}
				array.put(p.serialize());
			}
			jsonObject.put("menuWithChildDOList" ,array);
		}
		return jsonObject;
	}	
}
