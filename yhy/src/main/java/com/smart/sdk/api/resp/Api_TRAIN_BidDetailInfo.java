/*
 * Maps a tender's bid summary between org.json objects and public fields. deserialize reads
 * tenderId, the two counts and a list of Api_TRAIN_BidOrgDetail entries, parsing each entry with
 * that class, and serialize writes them back. The String overload only parses the text and hands
 * off to the JSONObject overload, which reads all the fields.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_BidDetailInfo {
	public long tenderId;
	public List<Api_TRAIN_BidOrgDetail> bidDetailBeanList;
	public int bidCount;
	public int chooseBidCount;
		
	public Api_TRAIN_BidDetailInfo(){
	}
	
	/**
	 * Returns null for null or empty text; malformed text makes the JSONObject constructor throw
	 * JSONException.
	 */
	public static Api_TRAIN_BidDetailInfo deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}
	
	public static Api_TRAIN_BidDetailInfo deserialize(JSONObject json) throws JSONException {
		// An object with no keys yields null rather than a model with zeroed fields, so callers
		// must null-check the result.
		if (json == null || JSONObject.NULL == json || json.length() <= 0) {
			return null;
		}
		Api_TRAIN_BidDetailInfo model = new Api_TRAIN_BidDetailInfo();
		// A missing or non-numeric key reads as 0, here and for both counts.
		model.tenderId = json.optLong("tenderId");
		JSONArray bidDetailBeanListArray = json.optJSONArray("bidDetailBeanList");
		if (bidDetailBeanListArray != null) {
			int length = bidDetailBeanListArray.length();
			model.bidDetailBeanList = new ArrayList<Api_TRAIN_BidOrgDetail>(length);
			for (int i = 0; i < length; i++) {
				JSONObject bidDetailBeanListJSONObject = bidDetailBeanListArray.optJSONObject(i);
				// Empty objects and non-object elements are skipped, so indices shift: an array
				// [{...}, {}, {...}] gives a list of two entries.
				if (bidDetailBeanListJSONObject != null && JSONObject.NULL != bidDetailBeanListJSONObject && bidDetailBeanListJSONObject.length() > 0) {
					model.bidDetailBeanList.add(Api_TRAIN_BidOrgDetail.deserialize(bidDetailBeanListJSONObject));
				}
			}
		}
		model.bidCount = json.optInt("bidCount");
		model.chooseBidCount = json.optInt("chooseBidCount");
		return model;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("tenderId", tenderId);
		// A null list leaves the key out, while an empty list is written as [], so each comes back
		// the same after a round trip; null elements are dropped.
		if (bidDetailBeanList != null) {
			JSONArray bidDetailBeanListArray = new JSONArray();
			for (Api_TRAIN_BidOrgDetail bidDetailBeanListModel : bidDetailBeanList) {
				if (bidDetailBeanListModel != null) {
					bidDetailBeanListArray.put(bidDetailBeanListModel.serialize());
				}
			}
			json.put("bidDetailBeanList", bidDetailBeanListArray);
		}
		json.put("bidCount", bidCount);
		json.put("chooseBidCount", chooseBidCount);
		return json;
	}
}
