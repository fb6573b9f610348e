package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * LiveRecordAPIPageResult
 * The answer of live.getLiveList, live.getLiveListByUserId, live.getLiveListForSmart.
 */
public class Api_LIVE_LiveRecordAPIPageResult {
	public List<Api_LIVE_LiveRecordResult> list;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_LIVE_LiveRecordAPIPageResult 输出模型实例
	 */
	public static Api_LIVE_LiveRecordAPIPageResult deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_LIVE_LiveRecordAPIPageResult 输出模型实例
	 */
	public static Api_LIVE_LiveRecordAPIPageResult deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_LIVE_LiveRecordAPIPageResult result = new Api_LIVE_LiveRecordAPIPageResult();

		JSONArray listArray = ob.optJSONArray("list");
		if(listArray != null) {
			int len = listArray.length();
			result.list = new ArrayList<Api_LIVE_LiveRecordResult>(len);
			for(int i = 0; i < len; i++) {
				JSONObject jo = listArray.optJSONObject(i);
				if(jo != null && jo != JSONObject.NULL && jo.length() > 0) {
					result.list.add(Api_LIVE_LiveRecordResult.deserialize(jo));
				}
			}
		}

		return result;
	}

	/**
	 * 序列化
	 *
	 * @method serialize
	 * @return JSONObject 输出模型封包JSON对象
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject ob = new JSONObject();
		if (null != this.list) {
			JSONArray listArray = new JSONArray();
			for (Api_LIVE_LiveRecordResult value : this.list) {
				if (value != null) {
					listArray.put(value.serialize());
				}
			}
			ob.put("list", listArray);
		}

		return ob;
	}
}
