/*
 * Wraps one page of transfer records with a success flag, error details and paging counters,
 * converting between fields and org.json objects. The list is built by passing each array element
 * to Api_TRADEMANAGER_PublicTransfer.deserialize. serialize writes it back through each record's
 * own serialize, so the two classes must keep matching key names for a round trip.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PublicTransferListResult {

	//是否成功了
	public boolean success;

	//返回错误信息
	public String errorMsg;

	//返回错误码
	public int errorCode;

	//第几页
	public int pageNo;

	//每页多少条
	public int pageSize;

	//总共的记录条数
	public int totalCount;

	//公转数据
	public List<Api_TRADEMANAGER_PublicTransfer> publicTransfers;


	public static Api_TRADEMANAGER_PublicTransferListResult deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) return null;
		JSONObject jsonObject = new JSONObject(json);
		return deserialize(jsonObject);
	}

	public static Api_TRADEMANAGER_PublicTransferListResult deserialize(JSONObject jsonObject) throws JSONException {
		Api_TRADEMANAGER_PublicTransferListResult obj=null;
		if(jsonObject!=null&&jsonObject!=JSONObject.NULL&&jsonObject.length()>0){
			obj = new Api_TRADEMANAGER_PublicTransferListResult();
			obj.success = jsonObject.optBoolean("success");
			if(!jsonObject.isNull("errorMsg")) obj.errorMsg = jsonObject.optString("errorMsg", null);
			obj.errorCode = jsonObject.optInt("errorCode");
			// Paging values are read as given, with no checks. Missing keys yield 0, so pageSize 0
			// and totalCount 0 are possible.
			obj.pageNo = jsonObject.optInt("pageNo");
			obj.pageSize = jsonObject.optInt("pageSize");
			obj.totalCount = jsonObject.optInt("totalCount");
			JSONArray _publicTransfers = jsonObject.optJSONArray("publicTransfers");
			if(_publicTransfers!=null)
			{
				int len = _publicTransfers.length();
				obj.publicTransfers = new ArrayList<Api_TRADEMANAGER_PublicTransfer>(len);
					JSONObject jsonObjectTemp;
				for (int i=0;i<len;i++){
					jsonObjectTemp = _publicTransfers.optJSONObject(i);
					// Non-object and empty-object entries are skipped, so publicTransfers.size()
					// can be smaller than both the JSON array length and totalCount.
					if(jsonObjectTemp!=null&&jsonObjectTemp!=JSONObject.NULL&&jsonObjectTemp.length()>0){
						obj.publicTransfers.add(Api_TRADEMANAGER_PublicTransfer.deserialize(jsonObjectTemp));
					}
				}
			}
		}
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("success", this.success);
		if(this.errorMsg != null) json.put("errorMsg", this.errorMsg);
		json.put("errorCode", this.errorCode);
		json.put("pageNo", this.pageNo);
		json.put("pageSize", this.pageSize);
		json.put("totalCount", this.totalCount);
		// Null entries are dropped, and a null list leaves the publicTransfers key out entirely.
		if(this.publicTransfers != null){
			JSONArray _publicTransfers= new JSONArray();
			for (Api_TRADEMANAGER_PublicTransfer _publicTransfersobj : this.publicTransfers) {
				if(_publicTransfersobj != null) _publicTransfers.put(_publicTransfersobj.serialize());
			}
			json.put("publicTransfers", _publicTransfers);
		}
		return json;
	}

}
