/*
 * Holds a page of stock-operation records together with paging data and a total count, and
 * converts them to and from JSON. Each array element goes through
 * Api_ITEMS_ItemRealStockVO.deserialize, and each non-null record goes back through its serialize.
 * pageInfo is passed to Api_ITEMS_PageInfo in the same way.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_ItemRealStockVOList {
	public List<Api_ITEMS_ItemRealStockVO> itemRealStockVOList;
	public Api_ITEMS_PageInfo pageInfo;
	/**
	 * Read with optInt, so an absent key gives 0. serialize always writes this key.
	 */
	public int totalCount;

	public static Api_ITEMS_ItemRealStockVOList deserialize(String body) throws JSONException {
		if (body != null && !body.isEmpty()) {
			return deserialize(new JSONObject(body));
		} else {
			return null;
		}
	}

	public static Api_ITEMS_ItemRealStockVOList deserialize(JSONObject jObj) throws JSONException {
		if (jObj != null && jObj != JSONObject.NULL && jObj.length() > 0) {
			Api_ITEMS_ItemRealStockVOList ret = new Api_ITEMS_ItemRealStockVOList();
			JSONArray itemRealStockVOListJArr = jObj.optJSONArray("itemRealStockVOList");
			if (itemRealStockVOListJArr != null) {
				int len = itemRealStockVOListJArr.length();
				ret.itemRealStockVOList = new ArrayList<Api_ITEMS_ItemRealStockVO>(len);
				for (int i = 0; i < len; i++) {
					// optJSONObject returns null for elements that are not objects, such as
					// numbers or JSON null, and the check below skips them.
					JSONObject itemRealStockVOListTmpJObj = itemRealStockVOListJArr.optJSONObject(i);
					if (itemRealStockVOListTmpJObj != null && itemRealStockVOListTmpJObj != JSONObject.NULL
							&& itemRealStockVOListTmpJObj.length() > 0) {
						ret.itemRealStockVOList.add(Api_ITEMS_ItemRealStockVO.deserialize(itemRealStockVOListTmpJObj));
					}
				}
			}
			// pageInfo is read independently of the list, so a response without a record array
			// still gets its page data and total.
			ret.pageInfo = Api_ITEMS_PageInfo.deserialize(jObj.optJSONObject("pageInfo"));
			ret.totalCount = jObj.optInt("totalCount");
			return ret;
		} else {
			return null;
		}
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jObj = new JSONObject();
		if (itemRealStockVOList != null) {
			JSONArray itemRealStockVOListJArr = new JSONArray();
			for (Api_ITEMS_ItemRealStockVO itemRealStockVOListTmp : itemRealStockVOList) {
				if (itemRealStockVOListTmp != null) {
					itemRealStockVOListJArr.put(itemRealStockVOListTmp.serialize());
				}
			}
			jObj.put("itemRealStockVOList", itemRealStockVOListJArr);
		}
		// pageInfo is written only when it is set, so a value read without page data round-trips
		// without the key.
		if (pageInfo != null) {
			jObj.put("pageInfo", pageInfo.serialize());
		}
		jObj.put("totalCount", totalCount);
		return jObj;
	}
}
