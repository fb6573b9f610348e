/*
 * Maps an inventory input header and its detail lines to and from JSON. deserialize reads the
 * scalar fields first, then walks the itemInputInventoryDetailVOList array and hands each element
 * to the detail type's deserialize, so nested lines follow that type's rules. serialize mirrors
 * this by serializing each non-null detail into a JSONArray. Absent numeric keys read as 0, and
 * absent or null string keys stay null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_ItemInputInventoryVO {
	public long id;
	public long orgId;
	public String inputInventoryNum;
	public long costTotalPrice;
	public String settleWay;
	public long supplierId;
	public String supplierName;
	public long inputTime;
	public long inputOperatorUid;
	public String goodsBill;
	public long pullStorageTime;
	public String remark;
	public long gmtCreated;
	public long gmtModified;
	public String batchRemark;
	/**
	 * Null when the key is missing or its value is not an array, and empty when the array is
	 * empty. The list can hold fewer entries than the JSON array, because elements that are not
	 * non-empty objects are dropped.
	 */
	public List<Api_ITEMS_ItemInputInventoryDetailVO> itemInputInventoryDetailVOList;

	/**
	 * Null or empty text returns null. Malformed text throws JSONException from the JSONObject
	 * constructor.
	 */
	public static Api_ITEMS_ItemInputInventoryVO deserialize(String body) throws JSONException {
		if (body != null && !body.isEmpty()) {
			return deserialize(new JSONObject(body));
		} else {
			return null;
		}
	}

	public static Api_ITEMS_ItemInputInventoryVO deserialize(JSONObject jObj) throws JSONException {
		// Only a non-empty object produces an instance. For example, {} returns null.
		if (jObj != null && jObj != JSONObject.NULL && jObj.length() > 0) {
			Api_ITEMS_ItemInputInventoryVO ret = new Api_ITEMS_ItemInputInventoryVO();
			ret.id = jObj.optLong("id");
			ret.orgId = jObj.optLong("orgId");
			if (!jObj.isNull("inputInventoryNum"))
				ret.inputInventoryNum = jObj.optString("inputInventoryNum", null);
			// optLong yields 0 when the key is absent or its value cannot be read as a number.
			ret.costTotalPrice = jObj.optLong("costTotalPrice");
			if (!jObj.isNull("settleWay"))
				ret.settleWay = jObj.optString("settleWay", null);
			ret.supplierId = jObj.optLong("supplierId");
			if (!jObj.isNull("supplierName"))
				ret.supplierName = jObj.optString("supplierName", null);
			ret.inputTime = jObj.optLong("inputTime");
			ret.inputOperatorUid = jObj.optLong("inputOperatorUid");
			if (!jObj.isNull("goodsBill"))
				ret.goodsBill = jObj.optString("goodsBill", null);
			ret.pullStorageTime = jObj.optLong("pullStorageTime");
			if (!jObj.isNull("remark"))
				ret.remark = jObj.optString("remark", null);
			ret.gmtCreated = jObj.optLong("gmtCreated");
			ret.gmtModified = jObj.optLong("gmtModified");
			if (!jObj.isNull("batchRemark"))
				ret.batchRemark = jObj.optString("batchRemark", null);
			JSONArray itemInputInventoryDetailVOListJArr = jObj.optJSONArray("itemInputInventoryDetailVOList");
			if (itemInputInventoryDetailVOListJArr != null) {
				int len = itemInputInventoryDetailVOListJArr.length();
				// The capacity is the array length, which is only an upper bound because skipped
				// elements are not added. Example: [{"id":1},null,{}] has length 3 but gives a
				// list of one.
				ret.itemInputInventoryDetailVOList = new ArrayList<Api_ITEMS_ItemInputInventoryDetailVO>(len);
				for (int i = 0; i < len; i++) {
					JSONObject itemInputInventoryDetailVOListTmpJObj = itemInputInventoryDetailVOListJArr
							.optJSONObject(i);
					// The detail deserialize would return null for these same inputs, so filtering
					// here keeps nulls out of the list.
					if (itemInputInventoryDetailVOListTmpJObj != null
							&& itemInputInventoryDetailVOListTmpJObj != JSONObject.NULL
							&& itemInputInventoryDetailVOListTmpJObj.length() > 0) {
						ret.itemInputInventoryDetailVOList.add(
								Api_ITEMS_ItemInputInventoryDetailVO.deserialize(itemInputInventoryDetailVOListTmpJObj));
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
		jObj.put("id", id);
		jObj.put("orgId", orgId);
		if (inputInventoryNum != null) {
			jObj.put("inputInventoryNum", inputInventoryNum);
		}
		jObj.put("costTotalPrice", costTotalPrice);
		if (settleWay != null) {
			jObj.put("settleWay", settleWay);
		}
		jObj.put("supplierId", supplierId);
		if (supplierName != null) {
			jObj.put("supplierName", supplierName);
		}
		jObj.put("inputTime", inputTime);
		jObj.put("inputOperatorUid", inputOperatorUid);
		if (goodsBill != null) {
			jObj.put("goodsBill", goodsBill);
		}
		jObj.put("pullStorageTime", pullStorageTime);
		if (remark != null) {
			jObj.put("remark", remark);
		}
		jObj.put("gmtCreated", gmtCreated);
		jObj.put("gmtModified", gmtModified);
		if (batchRemark != null) {
			jObj.put("batchRemark", batchRemark);
		}
		// A null list writes no key, while an empty list writes an empty array, so the two cases
		// stay distinct after a round trip.
		if (itemInputInventoryDetailVOList != null) {
			JSONArray itemInputInventoryDetailVOListJArr = new JSONArray();
			for (Api_ITEMS_ItemInputInventoryDetailVO itemInputInventoryDetailVOListTmp : itemInputInventoryDetailVOList) {
				// Null entries are dropped, so the output array can be shorter than the list.
				if (itemInputInventoryDetailVOListTmp != null) {
					itemInputInventoryDetailVOListJArr.put(itemInputInventoryDetailVOListTmp.serialize());
				}
			}
			jObj.put("itemInputInventoryDetailVOList", itemInputInventoryDetailVOListJArr);
		}
		return jObj;
	}
}
