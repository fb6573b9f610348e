/*
 * Combines a bid ID with a nested Api_TRAIN_BidBean and a nested Api_TRAIN_BidOrgDetail, and
 * converts the whole tree to and from JSON by handing each nested object to its own deserialize
 * and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_BidDetailBean
{
	//<summary>
	//竞价Id
	//</summary>
	public long bidId;
	//<summary>
	//竞价基本信息
	//</summary>
	public Api_TRAIN_BidBean bidBean;
	//<summary>
	//竞价机构详情
	//</summary>
	public Api_TRAIN_BidOrgDetail bidDetailBean;

	public static Api_TRAIN_BidDetailBean deserialize(String jsonStr) throws JSONException{
		if(jsonStr == null || jsonStr.isEmpty()){
			return null;
		}
		
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRAIN_BidDetailBean deserialize(JSONObject json) throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		
		Api_TRAIN_BidDetailBean obj = new Api_TRAIN_BidDetailBean();
		
		obj.bidId = json.optLong("bidId");
		// optJSONObject returns null when the key is missing or does not hold an object, and
		// Api_TRAIN_BidBean.deserialize returns null for that null or for {}, so bidBean can be
		// null while bidId is set.
		obj.bidBean = Api_TRAIN_BidBean.deserialize(json.optJSONObject("bidBean"));
		obj.bidDetailBean = Api_TRAIN_BidOrgDetail.deserialize(json.optJSONObject("bidDetailBean"));
		
		return obj;
	}
	
	// 序列化
	public JSONObject serialize() throws JSONException
	{
		JSONObject json_Obj = new JSONObject();
		
		json_Obj.put("bidId", this.bidId);
		// Null nested beans are left out rather than written as JSON null.
		if(this.bidBean != null){
			json_Obj.put("bidBean", this.bidBean.serialize());
		}
		if(this.bidDetailBean != null){
			json_Obj.put("bidDetailBean", this.bidDetailBean.serialize());
		}
		
		return json_Obj;
	}
}
