/*
 * Converts between a JSON object holding a list of mobile number strings and an orgId, and public
 * fields in both directions.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_SmsInvitationParam {

	public List<String> mobiles;
	public long orgId;

	public static Api_ORGANIZATION_SmsInvitationParam deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_ORGANIZATION_SmsInvitationParam deserialize(JSONObject jso) throws JSONException {
		if(jso == null || jso == JSONObject.NULL || jso.length() <= 0) {
			return null;
		}
		// start
		Api_ORGANIZATION_SmsInvitationParam jbo = new Api_ORGANIZATION_SmsInvitationParam();
		// mobiles
		JSONArray mobiles_array = jso.optJSONArray("mobiles");
		if(mobiles_array != null) {
			int size = mobiles_array.length();
			jbo.mobiles = new ArrayList<String>(size);
			for(int i = 0; i < size; i++) {
				// Each pass adds exactly one element, so the list size equals i and add(i, null)
				// appends. JSON null entries are kept as null in their place, so ["a",null,"b"]
				// gives three entries, unlike the object lists elsewhere, which drop empty items.
				if(!mobiles_array.isNull(i)) jbo.mobiles.add(mobiles_array.optString(i, null)); else jbo.mobiles.add(i, null);
			}
		}
		// orgId
		jbo.orgId = jso.optLong("orgId");
		// end
		return jbo;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jso = new JSONObject();
		// mobiles
		if(this.mobiles != null) {
			// Entries are put in list order, without a null check.
			JSONArray mobiles_array = new JSONArray();
			for(String tmp : this.mobiles) {
				mobiles_array.put(tmp);
			}
			jso.put("mobiles", mobiles_array);
		}
		// orgId
		jso.put("orgId", this.orgId);
		// end
		return jso;
	}
}
