/*
 * Wraps one page of outer-company records together with the success flag, error fields and paging
 * counters, and converts it to and from JSON. serialize writes the scalar fields directly and
 * hands each list element to Api_SETTLEMENT_OuterCompany.serialize. deserialize reads the scalars
 * and hands each array entry to Api_SETTLEMENT_OuterCompany.deserialize. The String overload
 * parses the text and delegates to the JSONObject version.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 外部公司列表
 */
public class Api_SETTLEMENT_OuterCompanyListResult {
	//请求是否处理成功
	public boolean success;
	//错误描述信息
	public String errorMsg;
	//错误码
	public int errorCode;
	//第几页
	public int pageNo;
	//每页多少行
	public int pageSize;
	//总条数
	public int totalCount;
	//外部公司列表
	public List<Api_SETTLEMENT_OuterCompany> outerCompanies;

	/**
	 * 序列化
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject data = new JSONObject();
		//请求是否处理成功
		data.put("success", this.success);
		//错误描述信息
		if (errorMsg != null) {
			data.put("errorMsg", this.errorMsg);
		}
		//错误码
		data.put("errorCode", this.errorCode);
		//第几页
		data.put("pageNo", this.pageNo);
		//每页多少行
		data.put("pageSize", this.pageSize);
		//总条数
		data.put("totalCount", this.totalCount);
		//外部公司列表
		if (outerCompanies != null) {
			// A null list omits the key entirely, while an empty list writes an empty array;
			// deserialize turns these back into null and an empty list respectively.
			JSONArray temp_outerCompanies = new JSONArray();
			for (Api_SETTLEMENT_OuterCompany curData : outerCompanies) {
				// Null elements are dropped, so the written array can be shorter than the list.
				if (curData != null) {
					temp_outerCompanies.put(curData.serialize());
				}
			}
			data.put("outerCompanies", temp_outerCompanies);
		}
		return data;
	}

	/**
	 * 反序列化
	 */
	public static Api_SETTLEMENT_OuterCompanyListResult deserialize(JSONObject data)
			throws JSONException {
		if (data == null || data == JSONObject.NULL || data.length() <= 0) {
			return null;
		}
		Api_SETTLEMENT_OuterCompanyListResult result = new Api_SETTLEMENT_OuterCompanyListResult();
		result.success = data.optBoolean("success");
		if (!data.isNull("errorMsg")) {
			result.errorMsg = data.optString("errorMsg", null);
		}
		result.errorCode = data.optInt("errorCode");
		result.pageNo = data.optInt("pageNo");
		result.pageSize = data.optInt("pageSize");
		result.totalCount = data.optInt("totalCount");
		// optJSONArray gives null when the key is missing or its value is not an array, and in
		// that case outerCompanies stays null.
		JSONArray temp_outerCompanies = data.optJSONArray("outerCompanies");
		if (temp_outerCompanies != null) {
			int count_outerCompanies = temp_outerCompanies.length();
			result.outerCompanies = new ArrayList<Api_SETTLEMENT_OuterCompany>(count_outerCompanies);
			for (int i = 0; i < count_outerCompanies; i++) {
				JSONObject curData = temp_outerCompanies.optJSONObject(i);
				// Entries that are not objects, and empty objects, are skipped so that no null
				// reaches the list. For example, [{"id":1}, null, {}, 5] becomes a one-element
				// list, although the list was sized for the raw length 4.
				if (curData == null || curData == JSONObject.NULL || curData.length() <= 0) {
					continue;
				}
				result.outerCompanies.add(Api_SETTLEMENT_OuterCompany.deserialize(curData));
			}
		}
		return result;
	}

	/**
	 * 反序列化
	 */
	public static Api_SETTLEMENT_OuterCompanyListResult deserialize(String strData)
			throws JSONException {
		if (strData == null || strData.isEmpty()) {
			return null;
		}
		JSONObject data = new JSONObject(strData);
		return deserialize(data);
	}
}
