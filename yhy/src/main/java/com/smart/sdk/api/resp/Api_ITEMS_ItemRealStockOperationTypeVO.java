/*
 * Pairs an integer type with a name and converts the pair to and from JSON. deserialize returns
 * null for blank text or an empty object, and serialize leaves out name when it is null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_ItemRealStockOperationTypeVO {
	public int type;
	public String name;

	public static Api_ITEMS_ItemRealStockOperationTypeVO deserialize(String body) throws JSONException {
		if (body != null && !body.isEmpty()) {
			return deserialize(new JSONObject(body));
		} else {
			return null;
		}
	}

	public static Api_ITEMS_ItemRealStockOperationTypeVO deserialize(JSONObject jObj) throws JSONException {
		if (jObj != null && jObj != JSONObject.NULL && jObj.length() > 0) {
			Api_ITEMS_ItemRealStockOperationTypeVO ret = new Api_ITEMS_ItemRealStockOperationTypeVO();
			ret.type = jObj.optInt("type");
			// An absent name and a JSON-null name both leave the field null, and serialize then
			// omits it.
			if (!jObj.isNull("name"))
				ret.name = jObj.optString("name", null);
			return ret;
		} else {
			return null;
		}
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jObj = new JSONObject();
		jObj.put("type", type);
		if (name != null) {
			jObj.put("name", name);
		}
		return jObj;
	}
}
