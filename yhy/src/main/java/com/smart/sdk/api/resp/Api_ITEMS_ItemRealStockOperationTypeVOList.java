/*
 * Wraps a list of operation-type entries under the key list, delegating each element to the entry
 * type's deserialize and serialize. Reading drops array elements that are not objects or are
 * empty. Writing drops null entries and leaves out the key entirely when the list is null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_ItemRealStockOperationTypeVOList {
	public List<Api_ITEMS_ItemRealStockOperationTypeVO> list;

	public static Api_ITEMS_ItemRealStockOperationTypeVOList deserialize(String body) throws JSONException {
		if (body != null && !body.isEmpty()) {
			return deserialize(new JSONObject(body));
		} else {
			return null;
		}
	}

	public static Api_ITEMS_ItemRealStockOperationTypeVOList deserialize(JSONObject jObj) throws JSONException {
		// An object that has keys other than list still yields an instance, with list left null.
		if (jObj != null && jObj != JSONObject.NULL && jObj.length() > 0) {
			Api_ITEMS_ItemRealStockOperationTypeVOList ret = new Api_ITEMS_ItemRealStockOperationTypeVOList();
			// A missing key or a non-array value leaves list null rather than empty, so callers
			// must handle both null and empty.
			JSONArray listJArr = jObj.optJSONArray("list");
			if (listJArr != null) {
				int len = listJArr.length();
				ret.list = new ArrayList<Api_ITEMS_ItemRealStockOperationTypeVO>(len);
				for (int i = 0; i < len; i++) {
					JSONObject listTmpJObj = listJArr.optJSONObject(i);
					if (listTmpJObj != null && listTmpJObj != JSONObject.NULL && listTmpJObj.length() > 0) {
						ret.list.add(Api_ITEMS_ItemRealStockOperationTypeVO.deserialize(listTmpJObj));
					}
				}
			}
			return ret;
		} else {
			return null;
		}
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jObj = new JSONObject();
		if (list != null) {
			JSONArray listJArr = new JSONArray();
			for (Api_ITEMS_ItemRealStockOperationTypeVO listTmp : list) {
				if (listTmp != null) {
					listJArr.put(listTmp.serialize());
				}
			}
			jObj.put("list", listJArr);
		}
		return jObj;
	}
}
