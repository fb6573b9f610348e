package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ExpressInfo
 * The answer of lgcenter.getExpressInfo.
 */
public class Api_LGCENTER_ExpressInfo {
	/**
	 * 主键id
	 */
	public long id;
	/**
	 * 快递单号
	 */
	public String numbers;
	/**
	 * 快递公司名称
	 */
	public String name;
	/**
	 * 签收状态
	 */
	public String state;
	/**
	 * 物流信息
	 */
	public List<Api_TRADEMANAGER_ExpressDetailInfo> expressDetailList;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_LGCENTER_ExpressInfo 输出模型实例
	 */
	public static Api_LGCENTER_ExpressInfo deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_LGCENTER_ExpressInfo 输出模型实例
	 */
	public static Api_LGCENTER_ExpressInfo deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_LGCENTER_ExpressInfo result = new Api_LGCENTER_ExpressInfo();

		result.id = ob.optLong("id");
		if(!ob.isNull("numbers")) {
			result.numbers = ob.optString("numbers", null);
		}
		if(!ob.isNull("name")) {
			result.name = ob.optString("name", null);
		}
		if(!ob.isNull("state")) {
			result.state = ob.optString("state", null);
		}
		JSONArray expressDetailListArray = ob.optJSONArray("expressDetailList");
		if(expressDetailListArray != null) {
			int len = expressDetailListArray.length();
			result.expressDetailList = new ArrayList<Api_TRADEMANAGER_ExpressDetailInfo>(len);
			for(int i = 0; i < len; i++) {
				JSONObject jo = expressDetailListArray.optJSONObject(i);
				if(jo != null && jo != JSONObject.NULL && jo.length() > 0) {
					result.expressDetailList.add(Api_TRADEMANAGER_ExpressDetailInfo.deserialize(jo));
				}
			}
		}

		return result;
	}
}
