/*
 * Holds a refund query result: a success flag, a status string and a list of unfinished refund
 * orders. Each order is converted by Api_TRADEMANAGER_LoopRefundOrderResult's own deserialize and
 * serialize. Reading and writing follow the same shape, and the list is built element by element
 * so that nested objects go through the nested type.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * RefundOrderQueryStatusResult
 * @Description 退款工单查询状态结果
 *
 */
public class Api_TRADEMANAGER_RefundOrderQueryStatusResult{
	/** true  */
	public boolean success;
	/** PART_SUCCESS  */
	public String refundStatus;
	/**
	 * Stays null when the key is missing or not an array; an empty JSON array gives an empty list
	 * instead.
	 */
	public List<Api_TRADEMANAGER_LoopRefundOrderResult> unfinishRefundOrderList;

	public static Api_TRADEMANAGER_RefundOrderQueryStatusResult deserialize(final String jsonStr) throws JSONException{
		if(jsonStr == null || jsonStr.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}

	public static Api_TRADEMANAGER_RefundOrderQueryStatusResult deserialize(final JSONObject json) throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_TRADEMANAGER_RefundOrderQueryStatusResult model = new Api_TRADEMANAGER_RefundOrderQueryStatusResult();
		model.success = json.optBoolean("success");
		if(!json.isNull("refundStatus")){
			model.refundStatus = json.optString("refundStatus", null);
		}
		JSONArray array = json.optJSONArray("unfinishRefundOrderList");
		if(array != null){
			final int length = array.length();
			// The capacity equals the array length, but skipped entries can leave the list
			// shorter. For example, [{"a":1}, null, {}] yields one element, because null and the
			// empty object are both skipped.
			model.unfinishRefundOrderList = new ArrayList<Api_TRADEMANAGER_LoopRefundOrderResult>(length);
			JSONObject obj;
			for(int i = 0; i < length; i++){
				obj = array.optJSONObject(i);
				if(obj == null || obj == JSONObject.NULL || obj.length() <= 0){
					continue;
				}
				model.unfinishRefundOrderList.add(Api_TRADEMANAGER_LoopRefundOrderResult.deserialize(obj));
			}
		}
		return model;
	}

	public JSONObject serialize() throws JSONException{
		final JSONObject json = new JSONObject();
		json.put("success", this.success);
		if(this.refundStatus != null){
			json.put("refundStatus", this.refundStatus);
		}
		if(this.unfinishRefundOrderList != null){
			// A non-null list is always written, even when it is empty or holds only null items,
			// giving "unfinishRefundOrderList": [].
			final JSONArray jsonArray = new JSONArray();
			for(final Api_TRADEMANAGER_LoopRefundOrderResult arrayItem : this.unfinishRefundOrderList){
				if(arrayItem == null){
					continue;
				}
				jsonArray.put(arrayItem.serialize());
			}
			json.put("unfinishRefundOrderList", jsonArray);
		}
		return json;
	}

}
