/*
 * Carries one page of points records plus its paging figures, and maps the whole page to and from
 * JSON. deserialize reads the four counters with optInt, then builds list by passing each array
 * element to Api_POINTS_PointsDetail.deserialize. serialize writes the counters and rebuilds the
 * array from each entry's serialize. The counters are copied as given and are not checked against
 * one another or against the list length.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分明细
 */
public class Api_POINTS_PointDetailQueryResult {

	/**
	 * 查询的记录总数
	 * 
	 * mode:required
	 */
	public int recordCount;
	/**
	 * 查询到的记录条数
	 * 
	 * mode:required
	 */
	public int recordSize;
	/**
	 * 第几页
	 * 
	 * mode:required
	 */
	public int pageNo;
	/**
	 * 每页记录数
	 * 
	 * mode:required
	 */
	public int pageSize;
	/**
	 * 当前页数据
	 * 
	 * mode:optional
	 */
	public List<Api_POINTS_PointsDetail> list;

	public Api_POINTS_PointDetailQueryResult() {
	}

	public static Api_POINTS_PointDetailQueryResult deserialize(String apiString) throws JSONException {
		if (apiString == null || apiString.isEmpty()) return null;
		return deserialize(new JSONObject(apiString));
	}

	public static Api_POINTS_PointDetailQueryResult deserialize(JSONObject apiObject) throws JSONException {
		if (apiObject == null || apiObject == JSONObject.NULL || apiObject.length() <= 0) return null;
		Api_POINTS_PointDetailQueryResult apiObj = new Api_POINTS_PointDetailQueryResult();
		 {
			Object tmpData;
			// Each counter reads as 0 when missing, so a response with no paging keys looks like
			// page 0 with page size 0.
			tmpData = apiObject.optInt("recordCount");
			apiObj.recordCount = (Integer) tmpData;
		}
		 {
			Object tmpData;
			tmpData = apiObject.optInt("recordSize");
			apiObj.recordSize = (Integer) tmpData;
		}
		 {
			Object tmpData;
			tmpData = apiObject.optInt("pageNo");
			apiObj.pageNo = (Integer) tmpData;
		}
		 {
			Object tmpData;
			tmpData = apiObject.optInt("pageSize");
			apiObj.pageSize = (Integer) tmpData;
		}
		 {
			Object tmpData;
			// A missing or non-array list leaves the field null; an empty array gives an empty
			// list.
			JSONArray tmpJsonArray = apiObject.optJSONArray("list");
			if (tmpJsonArray == null) {
				tmpData = null;
			} else {
				int tmpSize = tmpJsonArray.length();
				List<Api_POINTS_PointsDetail> tmpList = new ArrayList<Api_POINTS_PointsDetail>(tmpSize);
				for (int tmpIdx = 0; tmpIdx < tmpSize; ++tmpIdx) {
					JSONObject tmpJsonObject = tmpJsonArray.optJSONObject(tmpIdx);
					// Because entries are skipped, list.size() can be less than the array length
					// and than recordSize; for example, an array of 10 with two {} entries gives 8
					// records.
					if (tmpJsonObject == null || tmpJsonObject == JSONObject.NULL || tmpJsonObject.length() <= 0) {
						continue;
					}
					 {
						Object tmpElement;
						tmpElement = Api_POINTS_PointsDetail.deserialize(tmpJsonObject);
						tmpList.add((Api_POINTS_PointsDetail) tmpElement);
					}
				}
				tmpData = tmpList;
			}
			apiObj.list = (List<Api_POINTS_PointsDetail>) tmpData;
		}

		return apiObj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// Counters are written even when 0; list is written only when non-null.
		jsonObject.put("recordCount", this.recordCount);
		jsonObject.put("recordSize", this.recordSize);
		jsonObject.put("pageNo", this.pageNo);
		jsonObject.put("pageSize", this.pageSize);
		if (this.list != null) {
			JSONArray jsonArray = new JSONArray();
			for (Api_POINTS_PointsDetail tmpObject : this.list) {
				if (tmpObject == null) continue;
				jsonArray.put(tmpObject.serialize());
			}
			jsonObject.put("list", jsonArray);
		}

		return jsonObject;
	}
}
