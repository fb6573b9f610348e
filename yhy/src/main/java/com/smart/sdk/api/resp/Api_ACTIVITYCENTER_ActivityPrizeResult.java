/*
 * Models an activity prize outcome as one win record plus a list of win records.
 * deserialize(JSONObject) reads the single record through Api_ACTIVITYCENTER_UserWinRecord and
 * rebuilds the list from the userWinRecords array; serialize writes both back, leaving out null
 * members and null list elements.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动中奖结果
 */
public class Api_ACTIVITYCENTER_ActivityPrizeResult {
	/**
	* 单次中奖结果                     
	*/      
	public Api_ACTIVITYCENTER_UserWinRecord userWinRecord;
	/**
	* 中奖记录列表                     
	*/      
	public List<Api_ACTIVITYCENTER_UserWinRecord> userWinRecords;
	

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ACTIVITYCENTER_ActivityPrizeResult 输出模型实例
	 */
	public static Api_ACTIVITYCENTER_ActivityPrizeResult deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;
		
		final JSONObject json = new JSONObject(jsonStr);		
		return deserialize(json);
	}
	

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ACTIVITYCENTER_ActivityPrizeResult 输出模型实例
	 */    
	public static Api_ACTIVITYCENTER_ActivityPrizeResult deserialize(JSONObject ob)
			throws JSONException {
		// Null, JSON null or an object with no keys give null.
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ACTIVITYCENTER_ActivityPrizeResult result = new Api_ACTIVITYCENTER_ActivityPrizeResult();        

		// optJSONObject yields null when userWinRecord is missing or not an object, and that null
		// is what the record's deserialize receives.
		result.userWinRecord = Api_ACTIVITYCENTER_UserWinRecord.deserialize(ob.optJSONObject("userWinRecord"));
		JSONArray userWinRecordsPrizeJsonArray = ob.optJSONArray("userWinRecords");
		// Without an array the list stays null; with [] it becomes an empty list.
		if(null != userWinRecordsPrizeJsonArray) {
			int userWinRecordsPrizeJsonArrayLen = userWinRecordsPrizeJsonArray.length();
			result.userWinRecords = new ArrayList<Api_ACTIVITYCENTER_UserWinRecord>(userWinRecordsPrizeJsonArrayLen);
			JSONObject userWinRecordsPrizeJsonObj = null;
			for(int i = 0;i < userWinRecordsPrizeJsonArrayLen;i++) {
				userWinRecordsPrizeJsonObj = userWinRecordsPrizeJsonArray.optJSONObject(i);
				// Null, non-object and empty entries are skipped, so [{},{"id":2}] yields a list
				// of size one.
				if(userWinRecordsPrizeJsonObj == null || userWinRecordsPrizeJsonObj == JSONObject.NULL || userWinRecordsPrizeJsonObj.length() <= 0) continue;
				result.userWinRecords.add(Api_ACTIVITYCENTER_UserWinRecord.deserialize(userWinRecordsPrizeJsonObj));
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
		if (null != this.userWinRecord) {
			ob.put("userWinRecord", this.userWinRecord.serialize());
		} 
		if (null != this.userWinRecords) {
			JSONArray userWinRecordsPrizeJsonArray = new JSONArray();
			for (Api_ACTIVITYCENTER_UserWinRecord element : this.userWinRecords) {
				// Null elements are dropped while writing, so the output array can be shorter than
				// the list.
				if(element != null){
					userWinRecordsPrizeJsonArray.put(element.serialize());
				}			
			}
			// Any non-null list is written, an empty one as [].
			ob.put("userWinRecords", userWinRecordsPrizeJsonArray);      
		} 
		
		return ob;
	}

}
