/*
 * Reads and writes one page of withdrawal entries with success, error and paging fields. Each
 * element is handed to Api_PAYCORE_Withdraw for parsing and writing.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_WithdrawListResult {
	public boolean success;
	public String errorMsg;
	public int errorCode;
	public int pageNo;
	public int pageSize;
	public int totalCount;
	public List<Api_PAYCORE_Withdraw> withdraws;
	public static Api_PAYCORE_WithdrawListResult deserialize(String json) throws JSONException{
		if(json == null||json.isEmpty())
			return null;
		return Api_PAYCORE_WithdrawListResult.deserialize(new JSONObject(json));
	}
	
	public static Api_PAYCORE_WithdrawListResult deserialize(JSONObject jobj) throws JSONException{
		if(jobj == null||jobj==JSONObject.NULL||!(jobj.length()>0))
			return null;
		Api_PAYCORE_WithdrawListResult result = new Api_PAYCORE_WithdrawListResult();
		result.success = jobj.optBoolean("success");
		if(!jobj.isNull("errorMsg"))
			result.errorMsg = jobj.optString("errorMsg",null);
		result.errorCode = jobj.optInt("errorCode");
		result.pageNo = jobj.optInt("pageNo");
		result.pageSize = jobj.optInt("pageSize");
		result.totalCount = jobj.optInt("totalCount");
		// A missing or non-array "withdraws" leaves the list null, so callers must handle null as
		// well as empty.
		JSONArray array =jobj.optJSONArray("withdraws");
		if(array!=null){
			int len = array.length();
			result.withdraws = new ArrayList<Api_PAYCORE_Withdraw>(len);
			for(int i=0;i<len;i++){
				JSONObject tmp =array.optJSONObject(i);
				// Elements that are not objects, or are empty objects, are skipped. As a result
				// withdraws.size() can be less than the array length and need not match totalCount
				// or pageSize.
				if(tmp == null||tmp==JSONObject.NULL||!(tmp.length()>0))
					continue;
				result.withdraws.add(Api_PAYCORE_Withdraw.deserialize(tmp));
			}		
		}
		return result;
	}
	
	public JSONObject serialize() throws JSONException{
		JSONObject jobj = new JSONObject();
		jobj.put("success",this.success);
		if(this.errorMsg!=null)
			jobj.put("errorMsg",this.errorMsg);
		jobj.put("errorCode",this.errorCode);
		jobj.put("pageNo",this.pageNo);
		jobj.put("pageSize",this.pageSize);
		jobj.put("totalCount",this.totalCount);
		// Null entries are skipped when writing. Each Api_PAYCORE_Withdraw.serialize output always
		// holds its numeric keys, so every written element survives a later deserialize.
		if(this.withdraws!=null){
			JSONArray array = new JSONArray();
			for(Api_PAYCORE_Withdraw tmp : this.withdraws){
				if(tmp == null)
					continue;
				array.put(tmp.serialize());
			}
			jobj.put("withdraws",array);
		}
		return jobj;
	}
	
}
