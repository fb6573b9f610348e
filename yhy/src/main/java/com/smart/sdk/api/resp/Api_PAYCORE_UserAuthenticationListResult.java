/*
 * Reads and writes one page of identity-verification records together with success, error and
 * paging fields. Each array element is parsed by Api_PAYCORE_UserAuthentication.deserialize and
 * each list entry is written by its serialize, so the per-record field rules live in that class.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_UserAuthenticationListResult {
	public boolean success;
	public String errorMsg;
	public int errorCode;
	public int pageNo;
	public int pageSize;
	public int totalCount;
	public List<Api_PAYCORE_UserAuthentication> userAuthentications;

	
	public static Api_PAYCORE_UserAuthenticationListResult deserialize(String json) throws JSONException{
		if(json == null||json.isEmpty())
			return null;
		return Api_PAYCORE_UserAuthenticationListResult.deserialize(new JSONObject(json));
	}
	
	public static Api_PAYCORE_UserAuthenticationListResult deserialize(JSONObject jobj) throws JSONException{
		if(jobj == null||jobj==JSONObject.NULL||!(jobj.length()>0))
			return null;
		Api_PAYCORE_UserAuthenticationListResult result = new Api_PAYCORE_UserAuthenticationListResult();
		result.success = jobj.optBoolean("success");
		if(!jobj.isNull("errorMsg"))
			result.errorMsg = jobj.optString("errorMsg",null);
		result.errorCode = jobj.optInt("errorCode");
		result.pageNo = jobj.optInt("pageNo");
		result.pageSize = jobj.optInt("pageSize");
		result.totalCount = jobj.optInt("totalCount");
		// optJSONArray returns null when the key is missing or not an array. In that case the list
		// stays null rather than empty.
		JSONArray array =jobj.optJSONArray("userAuthentications");
		if(array!=null){
			int len = array.length();
			// Capacity is set from the raw array length, but skipped elements can leave the list
			// shorter. For example, [{"id":1},null,{}] gives a list of one entry, because null is
			// not an object and {} has length 0.
			result.userAuthentications = new ArrayList<Api_PAYCORE_UserAuthentication>(len);
			for(int i=0;i<len;i++){
				JSONObject tmp =array.optJSONObject(i);
				if(tmp == null||tmp==JSONObject.NULL||!(tmp.length()>0))
					continue;
				result.userAuthentications.add(Api_PAYCORE_UserAuthentication.deserialize(tmp));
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
		// A null list is omitted, while an empty list is written as an empty array. Null entries
		// are dropped.
		if(this.userAuthentications!=null){
			JSONArray array = new JSONArray();
			for(Api_PAYCORE_UserAuthentication tmp : this.userAuthentications){
				if(tmp == null)
					continue;
				array.put(tmp.serialize());
			}
			jobj.put("userAuthentications",array);
		}
		return jobj;
	}
	
}
