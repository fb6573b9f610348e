package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * LiveRecordResult
 * The answer of live.getLiveRecord.
 * Held by Api_LIVE_LiveRecordAPIPageResult.
 */
public class Api_LIVE_LiveRecordResult {
	public long id;
	public String nickname;
	public long liveId;
	public long roomId;
	public String liveCategoryName;
	public String liveTitle;
	public String liveCover;
	public String liveStatus;
	public String locationCityCode;
	public String locationCityName;
	public int onlineCount;
	public int viewCount;
	public String liveRecordStatus;
	public String liveScreenType;
	public int type;
	public int commentNum;
	public int supportNum;
	public String isSupport;
	public Api_LIVE_UserInfo userInfo;
	public List<String> replayUrl;
	public long gmtCreated;
	public long userId;
	public boolean status;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_LIVE_LiveRecordResult 输出模型实例
	 */
	public static Api_LIVE_LiveRecordResult deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_LIVE_LiveRecordResult 输出模型实例
	 */
	public static Api_LIVE_LiveRecordResult deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_LIVE_LiveRecordResult result = new Api_LIVE_LiveRecordResult();

		result.id = ob.optLong("id");
		if(!ob.isNull("nickname")) {
			result.nickname = ob.optString("nickname", null);
		}
		result.liveId = ob.optLong("liveId");
		result.roomId = ob.optLong("roomId");
		if(!ob.isNull("liveCategoryName")) {
			result.liveCategoryName = ob.optString("liveCategoryName", null);
		}
		if(!ob.isNull("liveTitle")) {
			result.liveTitle = ob.optString("liveTitle", null);
		}
		if(!ob.isNull("liveCover")) {
			result.liveCover = ob.optString("liveCover", null);
		}
		if(!ob.isNull("liveStatus")) {
			result.liveStatus = ob.optString("liveStatus", null);
		}
		if(!ob.isNull("locationCityCode")) {
			result.locationCityCode = ob.optString("locationCityCode", null);
		}
		if(!ob.isNull("locationCityName")) {
			result.locationCityName = ob.optString("locationCityName", null);
		}
		result.onlineCount = ob.optInt("onlineCount");
		result.viewCount = ob.optInt("viewCount");
		if(!ob.isNull("liveRecordStatus")) {
			result.liveRecordStatus = ob.optString("liveRecordStatus", null);
		}
		if(!ob.isNull("liveScreenType")) {
			result.liveScreenType = ob.optString("liveScreenType", null);
		}
		result.type = ob.optInt("type");
		result.commentNum = ob.optInt("commentNum");
		result.supportNum = ob.optInt("supportNum");
		if(!ob.isNull("isSupport")) {
			result.isSupport = ob.optString("isSupport", null);
		}
		result.userInfo = Api_LIVE_UserInfo.deserialize(ob.optJSONObject("userInfo"));
		JSONArray replayUrlArray = ob.optJSONArray("replayUrl");
		if(replayUrlArray != null) {
			int len = replayUrlArray.length();
			result.replayUrl = new ArrayList<String>(len);
			for(int i = 0; i < len; i++) {
				if(!replayUrlArray.isNull(i)) {
					result.replayUrl.add(replayUrlArray.optString(i, null));
				} else {
					result.replayUrl.add(i, null);
				}
			}
		}
		result.gmtCreated = ob.optLong("gmtCreated");
		result.userId = ob.optLong("userId");
		result.status = ob.optBoolean("status");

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
		ob.put("id", this.id);
		if (null != this.nickname) {
			ob.put("nickname", this.nickname);
		}
		ob.put("liveId", this.liveId);
		ob.put("roomId", this.roomId);
		if (null != this.liveCategoryName) {
			ob.put("liveCategoryName", this.liveCategoryName);
		}
		if (null != this.liveTitle) {
			ob.put("liveTitle", this.liveTitle);
		}
		if (null != this.liveCover) {
			ob.put("liveCover", this.liveCover);
		}
		if (null != this.liveStatus) {
			ob.put("liveStatus", this.liveStatus);
		}
		if (null != this.locationCityCode) {
			ob.put("locationCityCode", this.locationCityCode);
		}
		if (null != this.locationCityName) {
			ob.put("locationCityName", this.locationCityName);
		}
		ob.put("onlineCount", this.onlineCount);
		ob.put("viewCount", this.viewCount);
		if (null != this.liveRecordStatus) {
			ob.put("liveRecordStatus", this.liveRecordStatus);
		}
		if (null != this.liveScreenType) {
			ob.put("liveScreenType", this.liveScreenType);
		}
		ob.put("type", this.type);
		ob.put("commentNum", this.commentNum);
		ob.put("supportNum", this.supportNum);
		if (null != this.isSupport) {
			ob.put("isSupport", this.isSupport);
		}
		if (null != this.userInfo) {
			ob.put("userInfo", this.userInfo.serialize());
		}
		if (null != this.replayUrl) {
			JSONArray replayUrlArray = new JSONArray();
			for (String value : this.replayUrl) {
				replayUrlArray.put(value);
			}
			ob.put("replayUrl", replayUrlArray);
		}
		ob.put("gmtCreated", this.gmtCreated);
		ob.put("userId", this.userId);
		ob.put("status", this.status);

		return ob;
	}
}
