package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频信息列表
 * The answer of snscenter.getUGCDetail.
 * Held by Api_SNSCENTER_UserVideoPageResult.
 */
public class Api_SNSCENTER_UgcInfoResult {
	public Api_SNSCENTER_UserInfo userInfo;
	public int type;
	public long id;
	public String isSupport;
	public int commentNum;
	public int supportNum;
	public String textContent;
	public java.util.List<String> picList;
	public long gmtCreated;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_SNSCENTER_UgcInfoResult 输出模型实例
	 */
	public static Api_SNSCENTER_UgcInfoResult deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_SNSCENTER_UgcInfoResult 输出模型实例
	 */
	public static Api_SNSCENTER_UgcInfoResult deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_SNSCENTER_UgcInfoResult result = new Api_SNSCENTER_UgcInfoResult();

		result.userInfo = Api_SNSCENTER_UserInfo.deserialize(ob.optJSONObject("userInfo"));
		result.type = ob.optInt("type");
		result.id = ob.optLong("id");
		if(!ob.isNull("isSupport")) {
			result.isSupport = ob.optString("isSupport", null);
		}
		result.commentNum = ob.optInt("commentNum");
		result.supportNum = ob.optInt("supportNum");
		if(!ob.isNull("textContent")) {
			result.textContent = ob.optString("textContent", null);
		}
		org.json.JSONArray picArray = ob.optJSONArray("picList");
		if (null != picArray) {
			result.picList = new java.util.ArrayList<String>(picArray.length());
			for (int i = 0; i < picArray.length(); i++) {
				if (!picArray.isNull(i)) {
					result.picList.add(picArray.optString(i, null));
				}
			}
		}
		result.gmtCreated = ob.optLong("gmtCreated");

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
		if (null != this.userInfo) {
			ob.put("userInfo", this.userInfo.serialize());
		}
		ob.put("type", this.type);
		ob.put("id", this.id);
		if (null != this.isSupport) {
			ob.put("isSupport", this.isSupport);
		}
		ob.put("commentNum", this.commentNum);
		ob.put("supportNum", this.supportNum);
		if (null != this.textContent) {
			ob.put("textContent", this.textContent);
		}
		if (null != this.picList) {
			org.json.JSONArray picArray = new org.json.JSONArray();
			for (String pic : this.picList) {
				picArray.put(pic);
			}
			ob.put("picList", picArray);
		}
		ob.put("gmtCreated", this.gmtCreated);

		return ob;
	}
}
