/*
 * Carries one page of member winning records with its paging numbers, converting them to and from
 * JSON. deserialize(String) parses text and delegates to deserialize(JSONObject). That method
 * copies pageNo, hasNext and totalCount, then builds each entry through
 * Api_ACTIVITYCENTER_UserWinningRecord.deserialize. serialize writes the same keys and calls each
 * item's serialize. The paging values are taken as given, and none of them is compared with the
 * list length.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员中奖记录查询结果
 */
public class Api_ACTIVITYCENTER_UserWinningPageResult {

	/**
	 * 页码
	 */
	public int pageNo;
	/**
	 * 是否有下一页
	 */
	public boolean hasNext;
	/**
	 * 总记录数
	 */
	public int totalCount;
	/**
	 * 当前页会员中奖记录列表(Api_ACTIVITYCENTER_UserWinningRecord类列表)
	 */
	public List<Api_ACTIVITYCENTER_UserWinningRecord> userWinningRecordList;
	
	/**
	 * 反序列化
	 * @param json JSON字符串
	 * @return 返回反序列化后的实例对象
	 * @throws JSONException
	 */
	public static Api_ACTIVITYCENTER_UserWinningPageResult deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		} else {
			return deserialize(new JSONObject(json));
		}
	}
	
	/**
	 * 反序列化
	 * @param json JSONObject值
	 * @return 返回反序列化后的实例对象
	 * @throws JSONException
	 */
	public static Api_ACTIVITYCENTER_UserWinningPageResult deserialize(JSONObject json) throws JSONException {
		// Null or empty input returns null. A missing pageNo or totalCount reads as 0 and a
		// missing hasNext as false, which cannot be told from values actually sent.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		} else {
			Api_ACTIVITYCENTER_UserWinningPageResult instance = new Api_ACTIVITYCENTER_UserWinningPageResult();
			// 页码
			instance.pageNo = json.optInt("pageNo");
			// 是否有下一页
			instance.hasNext = json.optBoolean("hasNext");
			// 总记录数
			instance.totalCount = json.optInt("totalCount");
			// 当前页会员中奖记录列表(Api_ACTIVITYCENTER_UserWinningRecord类列表)
			JSONArray jsonUserWinningRecordList;
			// A missing or non-array userWinningRecordList leaves the field null, not an empty
			// list, and serialize then omits that key.
			if ((jsonUserWinningRecordList = json.optJSONArray("userWinningRecordList")) != null) {
				final int listSize = jsonUserWinningRecordList.length();
				instance.userWinningRecordList = new ArrayList<Api_ACTIVITYCENTER_UserWinningRecord>(listSize);
				for (int i = 0; i < listSize; i++) {
					final JSONObject jsonItem = jsonUserWinningRecordList.optJSONObject(i);
					// Null, non-object and empty entries are skipped, so [{"id":7}, "x", {}]
					// produces a one-element list. The list size is the array length minus the
					// skipped entries.
					if (jsonItem == null || jsonItem == JSONObject.NULL || jsonItem.length() <= 0) {
						continue;
					}
					instance.userWinningRecordList.add(Api_ACTIVITYCENTER_UserWinningRecord.deserialize(jsonItem));
				}
			}
			return instance;
		}
	}
	
	/**
	 * 序列化
	 * @return 返回生成的JSONObject对象值
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// 页码
		json.put("pageNo", this.pageNo);
		// 是否有下一页
		json.put("hasNext", this.hasNext);
		// 总记录数
		json.put("totalCount", this.totalCount);
		// 当前页会员中奖记录列表(Api_ACTIVITYCENTER_UserWinningRecord类列表)
		if (this.userWinningRecordList != null) {
			final JSONArray listJson = new JSONArray();
			// 开始序列化每一项
			for (final Api_ACTIVITYCENTER_UserWinningRecord item : this.userWinningRecordList) {
				// Null elements are dropped, so the output array can hold fewer items than the
				// list.
				if (item != null) {
					listJson.put(item.serialize());
				}
			}
			json.put("userWinningRecordList", listJson);
		}
		return json;
	}
	
}
