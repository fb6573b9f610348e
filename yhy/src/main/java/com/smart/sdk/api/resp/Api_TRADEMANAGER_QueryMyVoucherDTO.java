/*
 * Carries a status string and paging values and maps them to and from org.json objects. The String
 * overload parses the text and delegates to the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_QueryMyVoucherDTO {

	//查询状态
	public String status;

	//页面容量
	public int pageSize;

	//页号
	public int pageNo;


	public static Api_TRADEMANAGER_QueryMyVoucherDTO deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) return null;
		JSONObject jsonObject = new JSONObject(json);
		return deserialize(jsonObject);
	}

	public static Api_TRADEMANAGER_QueryMyVoucherDTO deserialize(JSONObject jsonObject) throws JSONException {
		Api_TRADEMANAGER_QueryMyVoucherDTO obj=null;
		if(jsonObject!=null&&jsonObject!=JSONObject.NULL&&jsonObject.length()>0){
			obj = new Api_TRADEMANAGER_QueryMyVoucherDTO();
			// status stays null when absent or JSON null, and serialize then omits the key, so the
			// null survives a round trip.
			if(!jsonObject.isNull("status")) obj.status = jsonObject.optString("status", null);
			obj.pageSize = jsonObject.optInt("pageSize");
			obj.pageNo = jsonObject.optInt("pageNo");
		}
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if(this.status != null) json.put("status", this.status);
		json.put("pageSize", this.pageSize);
		json.put("pageNo", this.pageNo);
		return json;
	}

}
