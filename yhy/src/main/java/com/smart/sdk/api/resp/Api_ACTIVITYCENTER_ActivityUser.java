/*
 * Represents one participant of an activity, linking a record id, the activity id and the user id
 * to a mobile number and a status string. deserialize reads the ids with 0 as the default and the
 * strings only when present and non-null; serialize always writes the three ids and writes the
 * strings only when they are non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动参与人
 */
public class Api_ACTIVITYCENTER_ActivityUser {
	/**
	* 编号                     
	*/      
	public long id;
	/**
	* 活动id                     
	*/      
	public long activityId;
	/**
	* 用户id                     
	*/      
	public long userId;
	/**
	* 用户手机                     
	*/      
	public String mobile;
	/**
	* 状态                     
	*/      
	public String status;
	

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ACTIVITYCENTER_ActivityUser 输出模型实例
	 */
	public static Api_ACTIVITYCENTER_ActivityUser deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;
		
		final JSONObject json = new JSONObject(jsonStr);		
		return deserialize(json);
	}
	

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ACTIVITYCENTER_ActivityUser 输出模型实例
	 */    
	public static Api_ACTIVITYCENTER_ActivityUser deserialize(JSONObject ob)
			throws JSONException {
		// Returns null for null, JSON null or an object with no keys.
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ACTIVITYCENTER_ActivityUser result = new Api_ACTIVITYCENTER_ActivityUser();        

		// Each id falls back to 0 when missing, so {"status":"s"} gives id, activityId and userId
		// all 0.
		result.id = ob.optLong("id");
		result.activityId = ob.optLong("activityId");
		result.userId = ob.optLong("userId");
		if(!ob.isNull("mobile")) {
			result.mobile = ob.optString("mobile", null);    
		}        
		if(!ob.isNull("status")) {
			result.status = ob.optString("status", null);    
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
		ob.put("id", this.id);
		ob.put("activityId", this.activityId);
		ob.put("userId", this.userId);
		// Null strings are omitted, so an instance with only ids set serializes to just the three
		// id keys.
		if (null != this.mobile) {
			ob.put("mobile", this.mobile);   
		} 
		if (null != this.status) {
			ob.put("status", this.status);   
		} 
		
		return ob;
	}

}
