/*
 * Wraps a list of contract operator records for JSON exchange. deserialize reads the
 * contractOperatorInfoList array and hands each object entry to the operator type's own
 * deserialize. serialize walks the list and calls each element's serialize, so both directions
 * leave the per-record fields to the element type.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 合同操作者列表
 */
public class Api_CONTRACT_ContractOperatorListResult {
	
	/**
	 * 合同操作者列表
	 */
	public List<Api_CONTRACT_ContractOperatorInfo> contractOperatorInfoList;

	public static Api_CONTRACT_ContractOperatorListResult deserialize(String jsonStr) throws JSONException {
		if (jsonStr != null && !jsonStr.isEmpty()) {
			return Api_CONTRACT_ContractOperatorListResult.deserialize(new JSONObject(jsonStr));
		}
		return null;
	}

	public static Api_CONTRACT_ContractOperatorListResult deserialize(JSONObject jsonObject) throws JSONException {
		// Null, JSON null or an empty object returns null. An object without the array key returns
		// a bean whose list stays null.
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_CONTRACT_ContractOperatorListResult bean = new Api_CONTRACT_ContractOperatorListResult();
		JSONArray contractOperatorInfoList = jsonObject.optJSONArray("contractOperatorInfoList");
		if (contractOperatorInfoList != null) {
		    int contractOperatorInfoListSize = contractOperatorInfoList.length();
			bean.contractOperatorInfoList = new ArrayList<>(contractOperatorInfoListSize);
			for (int i = 0; i < contractOperatorInfoListSize; i++) {
				JSONObject contractOperatorInfoListObj = contractOperatorInfoList.optJSONObject(i);
				// Entries that are not objects, or are empty, are dropped, so the list can be
				// shorter than the array: [{"uid":1}, null, {}] gives one element. This check also
				// means the deserialize call below never returns null.
				if (contractOperatorInfoListObj == null || contractOperatorInfoListObj == JSONObject.NULL || contractOperatorInfoListObj.length() <= 0) {
					continue;
				}
				Api_CONTRACT_ContractOperatorInfo element = null;
				element = Api_CONTRACT_ContractOperatorInfo.deserialize(contractOperatorInfoListObj);
				bean.contractOperatorInfoList.add(element);
			}
		}
		return bean;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		if (this.contractOperatorInfoList != null) {
			JSONArray contractOperatorInfoList = new JSONArray();
			for (Api_CONTRACT_ContractOperatorInfo element : this.contractOperatorInfoList) {
				// Null elements are skipped. An empty or all-null list still writes the key, with
				// an empty array.
				if (element == null) {
					continue;
				}
				contractOperatorInfoList.put(element.serialize());
			}
			jsonObject.put("contractOperatorInfoList", contractOperatorInfoList);
		}
		return jsonObject;
	}

}
