/*
 * Holds a list of order status strings and converts it to and from an org.json object whose only
 * key is processOrderStatuses.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_QueryConsultStateParam {

	//订单处理状态列表
	public List<String> processOrderStatuses;


	public static Api_TRADEMANAGER_QueryConsultStateParam deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) return null;
		JSONObject jsonObject = new JSONObject(json);
		return deserialize(jsonObject);
	}

	public static Api_TRADEMANAGER_QueryConsultStateParam deserialize(JSONObject jsonObject) throws JSONException {
		Api_TRADEMANAGER_QueryConsultStateParam obj=null;
		// Because the object must have at least one key, {} returns null even though an instance
		// with a null list could stand for it.
		if(jsonObject!=null&&jsonObject!=JSONObject.NULL&&jsonObject.length()>0){
			obj = new Api_TRADEMANAGER_QueryConsultStateParam();
			JSONArray _processOrderStatuses = jsonObject.optJSONArray("processOrderStatuses");
			if(_processOrderStatuses!=null)
			{
				int len = _processOrderStatuses.length();
				obj.processOrderStatuses = new ArrayList<String>(len);
				for (int i=0;i<len;i++){
					// Unlike the object lists in sibling records, null slots are kept here. Each
					// pass adds exactly one item, so add(i, null) on the else branch appends at
					// the current size, and ["a", null] gives a list of size two.
					if(!_processOrderStatuses.isNull(i)) obj.processOrderStatuses.add(_processOrderStatuses.optString(i,null));
					else obj.processOrderStatuses.add(i,null);
				}
			}
		}
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if(this.processOrderStatuses != null){
			JSONArray _processOrderStatuses= new JSONArray();
			for (String _processOrderStatusesobj : this.processOrderStatuses) {
				// Entries, nulls included, are put in list order with no filtering.
				_processOrderStatuses.put(_processOrderStatusesobj);
			}
			json.put("processOrderStatuses", _processOrderStatuses);
		}
		return json;
	}

}
