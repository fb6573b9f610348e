/*
 * Converts a property record, a long id plus three strings, between its fields and an org.json
 * object. The String overload parses the text before delegating to the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PropertyVO {

	//属性的id
	public long id;

	//属性的名称
	public String text;

	//类型
	public String type;

	//属性的值id
	public String value;


	public static Api_TRADEMANAGER_PropertyVO deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) return null;
		JSONObject jsonObject = new JSONObject(json);
		return deserialize(jsonObject);
	}

	public static Api_TRADEMANAGER_PropertyVO deserialize(JSONObject jsonObject) throws JSONException {
		Api_TRADEMANAGER_PropertyVO obj=null;
		if(jsonObject!=null&&jsonObject!=JSONObject.NULL&&jsonObject.length()>0){
			obj = new Api_TRADEMANAGER_PropertyVO();
			obj.id = jsonObject.optLong("id");
			// isNull is true both for an absent key and for an explicit JSON null, so either case
			// leaves the string field null. A number such as 7 is read as the text "7".
			if(!jsonObject.isNull("text")) obj.text = jsonObject.optString("text", null);
			if(!jsonObject.isNull("type")) obj.type = jsonObject.optString("type", null);
			if(!jsonObject.isNull("value")) obj.value = jsonObject.optString("value", null);
		}
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("id", this.id);
		// Null strings are left out of the output, so a later deserialize restores them as null
		// and the round trip keeps them unchanged.
		if(this.text != null) json.put("text", this.text);
		if(this.type != null) json.put("type", this.type);
		if(this.value != null) json.put("value", this.value);
		return json;
	}

}
