package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PageInfo
 * Held by Api_ITEMS_ItemRealStockVOList, Api_ITEMS_LeasePlanRuleListVO, Api_ITEMS_LeasePlanRulePageQueryDTO, Api_ITEMS_QueryItemRealStockDTO.
 */
public class Api_ITEMS_PageInfo {
	/**
	 * 分页第n页
	 */
	public int pageNo;
	/**
	 * 每页的数量
	 */
	public int pageSize;
	/**
	 * 查询的时间
	 */
	public long queryTime;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ITEMS_PageInfo 输出模型实例
	 */
	public static Api_ITEMS_PageInfo deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ITEMS_PageInfo 输出模型实例
	 */
	public static Api_ITEMS_PageInfo deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ITEMS_PageInfo result = new Api_ITEMS_PageInfo();

		result.pageNo = ob.optInt("pageNo");
		result.pageSize = ob.optInt("pageSize");
		result.queryTime = ob.optLong("queryTime");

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
		ob.put("pageNo", this.pageNo);
		ob.put("pageSize", this.pageSize);
		ob.put("queryTime", this.queryTime);

		return ob;
	}
}
