/*
 * Holds one page of travel-card items together with its page number and a has-next flag, and
 * converts the page to and from org.json objects. The String deserialize only parses the text and
 * hands it to the JSONObject overload. That overload builds the page and passes each array element
 * to Api_MEMBERCENTER_TravelKaItem.deserialize. serialize walks the list the other way, calling
 * each item's own serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @title 行者分页sdk vo
*/
public class Api_MEMBERCENTER_TravelKaPageInfoList {

	/** 当前页码*/
	public int pageNo;

	/** 是否有下一页*/
	public boolean hasNext;

	/** 分页信息*/
	public List<Api_MEMBERCENTER_TravelKaItem> travelKaItemPageInfoList;

	/**
	 * Null or empty text returns null instead of reaching the JSONObject constructor; text that is
	 * present but malformed still throws JSONException.
	 */
	public static Api_MEMBERCENTER_TravelKaPageInfoList deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_MEMBERCENTER_TravelKaPageInfoList deserialize(JSONObject json) throws JSONException {
		// Null, the JSON null sentinel and an object with no keys all yield null, not an instance
		// with default fields.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		Api_MEMBERCENTER_TravelKaPageInfoList vo = new  Api_MEMBERCENTER_TravelKaPageInfoList();
		// optInt and optBoolean fall back to 0 and false when a key is missing or unconvertible,
		// so a response without pageNo reads as page 0 with no next page.
		vo.pageNo = json.optInt("pageNo");
		vo.hasNext = json.optBoolean("hasNext");
		JSONArray _travelKaItemPageInfoList = json.optJSONArray("travelKaItemPageInfoList");
		// When the array key is absent the list stays null, and serialize then omits the key, so
		// absence survives a round trip.
		if (_travelKaItemPageInfoList != null) {
			int _len = _travelKaItemPageInfoList.length();
			vo.travelKaItemPageInfoList = new ArrayList<Api_MEMBERCENTER_TravelKaItem>(_len);
			for (int i = 0; i < _len; i++) {
				JSONObject _tmp = _travelKaItemPageInfoList.optJSONObject(i);
				// Null, non-object and empty-object elements are dropped, so the list can be
				// shorter than the array: three elements with one {} give two items.
				if (_tmp != null && _tmp != JSONObject.NULL && _tmp.length() > 0) {
					vo.travelKaItemPageInfoList.add(Api_MEMBERCENTER_TravelKaItem.deserialize(_tmp));
				}
			}
		}
		return vo;
	}

	public JSONObject serialize() throws JSONException {

		JSONObject json = new JSONObject();

		json.put("pageNo", this.pageNo);

		json.put("hasNext", this.hasNext);

		if (this.travelKaItemPageInfoList != null) {
			JSONArray _travelKaItemPageInfoList = new JSONArray();
			for (Api_MEMBERCENTER_TravelKaItem _item : this.travelKaItemPageInfoList) {
				// Null list entries are skipped, so the written array may be shorter than the
				// list.
				if (_item != null) {
					_travelKaItemPageInfoList.put(_item.serialize());
				}
			}
			json.put("travelKaItemPageInfoList", _travelKaItemPageInfoList);
		}

		return json;
	
	}

}
