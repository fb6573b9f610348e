/*
 * Pairs a unit id with a unit name and converts the pair to and from JSON. Blank text or an empty
 * object deserializes to null, a missing unitId reads as 0, and a null unitName is left out when
 * serializing.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_ItemStockRelationVO {
	public long unitId;
	public String unitName;

	public static Api_ITEMS_ItemStockRelationVO deserialize(String body) throws JSONException {
		if (body != null && !body.isEmpty()) {
			return deserialize(new JSONObject(body));
		} else {
			return null;
		}
	}

	public static Api_ITEMS_ItemStockRelationVO deserialize(JSONObject jObj) throws JSONException {
		if (jObj != null && jObj != JSONObject.NULL && jObj.length() > 0) {
			Api_ITEMS_ItemStockRelationVO ret = new Api_ITEMS_ItemStockRelationVO();
			ret.unitId = jObj.optLong("unitId");
			// An absent unitName and a JSON-null unitName both leave the field null.
			if (!jObj.isNull("unitName"))
				ret.unitName = jObj.optString("unitName", null);
			return ret;
		} else {
			return null;
		}
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jObj = new JSONObject();
		jObj.put("unitId", unitId);
		if (unitName != null) {
			jObj.put("unitName", unitName);
		}
		return jObj;
	}
}
