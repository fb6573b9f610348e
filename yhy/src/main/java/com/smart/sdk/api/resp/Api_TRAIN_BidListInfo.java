/*
 * Holds one page of bid entries. deserialize fills the page number, the hasNext flag and a list of
 * Api_TRAIN_BidDetailBean parsed by that class, and serialize writes the same keys back. The
 * String overload parses the text and hands off to the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_BidListInfo {
	public int pageNo;
	public boolean hasNext;
	public List<Api_TRAIN_BidDetailBean> bidDetailInfoList;
		
	public Api_TRAIN_BidListInfo(){
	}
	
	public static Api_TRAIN_BidListInfo deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}
	
	public static Api_TRAIN_BidListInfo deserialize(JSONObject json) throws JSONException {
		// Null, JSON null or an object with no keys returns null instead of an empty page.
		if (json == null || JSONObject.NULL == json || json.length() <= 0) {
			return null;
		}
		Api_TRAIN_BidListInfo model = new Api_TRAIN_BidListInfo();
		model.pageNo = json.optInt("pageNo");
		// A missing hasNext reads as false and a missing pageNo as 0, so an absent flag means
		// there is no further page.
		model.hasNext = json.optBoolean("hasNext");
		JSONArray bidDetailInfoListArray = json.optJSONArray("bidDetailInfoList");
		if (bidDetailInfoListArray != null) {
			int length = bidDetailInfoListArray.length();
			model.bidDetailInfoList = new ArrayList<Api_TRAIN_BidDetailBean>(length);
			for (int i = 0; i < length; i++) {
				JSONObject bidDetailInfoListJSONObject = bidDetailInfoListArray.optJSONObject(i);
				// Only non-empty object elements are kept; a null, non-object or {} element is
				// dropped, so the list can be shorter than the array.
				if (bidDetailInfoListJSONObject != null && JSONObject.NULL != bidDetailInfoListJSONObject && bidDetailInfoListJSONObject.length() > 0) {
					model.bidDetailInfoList.add(Api_TRAIN_BidDetailBean.deserialize(bidDetailInfoListJSONObject));
				}
			}
		}
		return model;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("pageNo", pageNo);
		json.put("hasNext", hasNext);
		// The list key is written only when the list is non-null, and null elements inside it are
		// left out.
		if (bidDetailInfoList != null) {
			JSONArray bidDetailInfoListArray = new JSONArray();
			for (Api_TRAIN_BidDetailBean bidDetailInfoListModel : bidDetailInfoList) {
				if (bidDetailInfoListModel != null) {
					bidDetailInfoListArray.put(bidDetailInfoListModel.serialize());
				}
			}
			json.put("bidDetailInfoList", bidDetailInfoListArray);
		}
		return json;
	}
}
