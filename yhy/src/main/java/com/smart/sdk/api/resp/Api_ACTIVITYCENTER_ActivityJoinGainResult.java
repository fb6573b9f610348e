/*
 * Models the outcome of joining an activity: the join and win state, a list of win records and the
 * login or register result. deserialize(JSONObject) parses each nested object with its own class
 * and rebuilds the win-record list from a JSON array, skipping unusable entries; serialize mirrors
 * this, omitting null members and null list elements.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动参与结果
 */
public class Api_ACTIVITYCENTER_ActivityJoinGainResult {
	/**
	* 用户参与活动及中奖状态                     
	*/      
	public Api_ACTIVITYCENTER_JoinActivityResult joinActivityResult;
	/**
	* 中奖记录                     
	*/      
	public List<Api_ACTIVITYCENTER_UserWinRecord> userWinRecords;
	/**
	* 活动登录或注册结果                     
	*/      
	public Api_ACTIVITYCENTER_ActivityLoginOrRegisterResult activityLoginOrRegisterResult;
	

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ACTIVITYCENTER_ActivityJoinGainResult 输出模型实例
	 */
	public static Api_ACTIVITYCENTER_ActivityJoinGainResult deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;
		
		final JSONObject json = new JSONObject(jsonStr);		
		return deserialize(json);
	}
	

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ACTIVITYCENTER_ActivityJoinGainResult 输出模型实例
	 */    
	public static Api_ACTIVITYCENTER_ActivityJoinGainResult deserialize(JSONObject ob)
			throws JSONException {
		// Null, JSON null or an object without keys yield null, not an empty result.
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ACTIVITYCENTER_ActivityJoinGainResult result = new Api_ACTIVITYCENTER_ActivityJoinGainResult();        

		result.joinActivityResult = Api_ACTIVITYCENTER_JoinActivityResult.deserialize(ob.optJSONObject("joinActivityResult"));
		// A missing or non-array userWinRecords leaves the list null; an empty array gives an
		// empty list, so null and empty mean different things.
		JSONArray userWinRecordsJoinGainJsonArray = ob.optJSONArray("userWinRecords");
		if(null != userWinRecordsJoinGainJsonArray) {
			int userWinRecordsJoinGainJsonArrayLen = userWinRecordsJoinGainJsonArray.length();
			result.userWinRecords = new ArrayList<Api_ACTIVITYCENTER_UserWinRecord>(userWinRecordsJoinGainJsonArrayLen);
			JSONObject userWinRecordsJoinGainJsonObj = null;
			for(int i = 0;i < userWinRecordsJoinGainJsonArrayLen;i++) {
				userWinRecordsJoinGainJsonObj = userWinRecordsJoinGainJsonArray.optJSONObject(i);
				// Entries that are null, not objects or empty objects are skipped, so the list can
				// be shorter than the array: [{"id":1},{},null] produces one element.
				if(userWinRecordsJoinGainJsonObj == null || userWinRecordsJoinGainJsonObj == JSONObject.NULL || userWinRecordsJoinGainJsonObj.length() <= 0) continue;
				result.userWinRecords.add(Api_ACTIVITYCENTER_UserWinRecord.deserialize(userWinRecordsJoinGainJsonObj));
			}
		}
		// Api_ACTIVITYCENTER_ActivityLoginOrRegisterResult.deserialize returns null for a missing,
		// non-object or empty value.
		result.activityLoginOrRegisterResult = Api_ACTIVITYCENTER_ActivityLoginOrRegisterResult.deserialize(ob.optJSONObject("activityLoginOrRegisterResult"));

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
		if (null != this.joinActivityResult) {
			ob.put("joinActivityResult", this.joinActivityResult.serialize());
		} 
		if (null != this.userWinRecords) {
			JSONArray userWinRecordsJoinGainJsonArray = new JSONArray();
			for (Api_ACTIVITYCENTER_UserWinRecord element : this.userWinRecords) {
				// Null list elements are dropped, so a list [a, null] is written as a one-element
				// array.
				if(element != null){
					userWinRecordsJoinGainJsonArray.put(element.serialize());
				}			
			}
			// The key is written whenever the list is non-null, even as [], keeping empty distinct
			// from absent.
			ob.put("userWinRecords", userWinRecordsJoinGainJsonArray);      
		} 
		if (null != this.activityLoginOrRegisterResult) {
			ob.put("activityLoginOrRegisterResult", this.activityLoginOrRegisterResult.serialize());
		} 
		
		return ob;
	}

}
