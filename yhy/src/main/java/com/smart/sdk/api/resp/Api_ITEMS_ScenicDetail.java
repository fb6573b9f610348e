package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ScenicDetail
 * The answer of items.getNewScenicDetail, items.getScenicDetail.
 */
public class Api_ITEMS_ScenicDetail {
	public String name;
	public String cover_pic;
	public List<String> picUrls;
	public long id;
	public String level;
	public String locationPOI;
	public long openTime;
	public boolean isGuide;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ITEMS_ScenicDetail 输出模型实例
	 */
	public static Api_ITEMS_ScenicDetail deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ITEMS_ScenicDetail 输出模型实例
	 */
	public static Api_ITEMS_ScenicDetail deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ITEMS_ScenicDetail result = new Api_ITEMS_ScenicDetail();

		if(!ob.isNull("name")) {
			result.name = ob.optString("name", null);
		}
		if(!ob.isNull("cover_pic")) {
			result.cover_pic = ob.optString("cover_pic", null);
		}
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
		result.id = ob.optLong("id");
		if(!ob.isNull("level")) {
			result.level = ob.optString("level", null);
		}
		if(!ob.isNull("locationPOI")) {
			result.locationPOI = ob.optString("locationPOI", null);
		}
		result.openTime = ob.optLong("openTime");
		result.isGuide = ob.optBoolean("isGuide");

		return result;
	}
}
