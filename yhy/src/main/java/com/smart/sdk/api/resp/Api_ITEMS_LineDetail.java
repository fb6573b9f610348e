package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * LineDetail
 * The answer of items.getLineDetail.
 */
public class Api_ITEMS_LineDetail {
	public List<String> picUrls;
	public Api_ITEMS_UserInfo userInfo;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ITEMS_LineDetail 输出模型实例
	 */
	public static Api_ITEMS_LineDetail deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ITEMS_LineDetail 输出模型实例
	 */
	public static Api_ITEMS_LineDetail deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ITEMS_LineDetail result = new Api_ITEMS_LineDetail();

		JSONArray picUrlsArray = ob.optJSONArray("picUrls");
		if(picUrlsArray != null) {
			int len = picUrlsArray.length();
			result.picUrls = new ArrayList<String>(len);
			for(int i = 0; i < len; i++) {
				if(!picUrlsArray.isNull(i)) {
					result.picUrls.add(picUrlsArray.optString(i, null));
				} else {
					result.picUrls.add(i, null);
				}
			}
		}
		result.userInfo = Api_ITEMS_UserInfo.deserialize(ob.optJSONObject("userInfo"));

		return result;
	}
}
