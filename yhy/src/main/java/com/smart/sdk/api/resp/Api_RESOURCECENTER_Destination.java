package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回对象
 * The answer of resourcecenter.getDestinationByCode.
 * Held by Api_RESOURCECENTER_Destination_ArrayResp.
 */
public class Api_RESOURCECENTER_Destination {
	public List<Api_RESOURCECENTER_QueryTerm> queryTermList;
	public List<Api_RESOURCECENTER_LineInfo> list;
	public String filtes;
	public String destination;
	public boolean result;
	public String circumCities;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_RESOURCECENTER_Destination 输出模型实例
	 */
	public static Api_RESOURCECENTER_Destination deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_RESOURCECENTER_Destination 输出模型实例
	 */
	public static Api_RESOURCECENTER_Destination deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_RESOURCECENTER_Destination result = new Api_RESOURCECENTER_Destination();

		JSONArray queryTermListArray = ob.optJSONArray("queryTermList");
		if(queryTermListArray != null) {
			int len = queryTermListArray.length();
			result.queryTermList = new ArrayList<Api_RESOURCECENTER_QueryTerm>(len);
			for(int i = 0; i < len; i++) {
				JSONObject jo = queryTermListArray.optJSONObject(i);
				if(jo != null && jo != JSONObject.NULL && jo.length() > 0) {
					result.queryTermList.add(Api_RESOURCECENTER_QueryTerm.deserialize(jo));
				}
			}
		}
		JSONArray listArray = ob.optJSONArray("list");
		if(listArray != null) {
			int len = listArray.length();
			result.list = new ArrayList<Api_RESOURCECENTER_LineInfo>(len);
			for(int i = 0; i < len; i++) {
				JSONObject jo = listArray.optJSONObject(i);
				if(jo != null && jo != JSONObject.NULL && jo.length() > 0) {
					result.list.add(Api_RESOURCECENTER_LineInfo.deserialize(jo));
				}
			}
		}
		if(!ob.isNull("filtes")) {
			result.filtes = ob.optString("filtes", null);
		}
		if(!ob.isNull("destination")) {
			result.destination = ob.optString("destination", null);
		}
		result.result = ob.optBoolean("result");
		if(!ob.isNull("circumCities")) {
			result.circumCities = ob.optString("circumCities", null);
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
		if (null != this.queryTermList) {
			JSONArray queryTermListArray = new JSONArray();
			for (Api_RESOURCECENTER_QueryTerm value : this.queryTermList) {
				if (value != null) {
					queryTermListArray.put(value.serialize());
				}
			}
			ob.put("queryTermList", queryTermListArray);
		}
		if (null != this.list) {
			JSONArray listArray = new JSONArray();
			for (Api_RESOURCECENTER_LineInfo value : this.list) {
				if (value != null) {
					listArray.put(value.serialize());
				}
			}
			ob.put("list", listArray);
		}
		if (null != this.filtes) {
			ob.put("filtes", this.filtes);
		}
		if (null != this.destination) {
			ob.put("destination", this.destination);
		}
		ob.put("result", this.result);
		if (null != this.circumCities) {
			ob.put("circumCities", this.circumCities);
		}

		return ob;
	}
}
