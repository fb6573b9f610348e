/*
 * Carries the parameters for adding an activity invitation: the invited phone, the participant's
 * user code, the activity code and an invitation record id. deserialize reads them from a JSON
 * object, keeping absent or null strings as null and an absent id as 0, and serialize writes them
 * back with null strings omitted.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请添加参数
 */
public class Api_ACTIVITYCENTER_ActivityInvitationAddParam {
	/**
	* 受邀人手机号                     
	*/      
	public String invitedUserPhone;
	/**
	* 活动参与用户编号                     
	*/      
	public String userCode;
	/**
	* 活动编号
	*/      
	public String activityCode;
	/**
	 * 邀请对象id 
	 */
	public long inviteRecordId;
	
	

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ACTIVITYCENTER_ActivityInvitationAddParam 输出模型实例
	 */
	public static Api_ACTIVITYCENTER_ActivityInvitationAddParam deserialize(String jsonStr) throws JSONException{
		// Null or empty text returns null before any parsing; other text must be a JSON object or
		// JSONException is thrown.
		if(null == jsonStr || jsonStr.isEmpty()) return null;
		
		final JSONObject json = new JSONObject(jsonStr);		
		return deserialize(json);
	}
	

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ACTIVITYCENTER_ActivityInvitationAddParam 输出模型实例
	 */    
	public static Api_ACTIVITYCENTER_ActivityInvitationAddParam deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ACTIVITYCENTER_ActivityInvitationAddParam result = new Api_ACTIVITYCENTER_ActivityInvitationAddParam();        

		// isNull is true both for a missing key and for an explicit JSON null, so either leaves
		// invitedUserPhone null.
		if(!ob.isNull("invitedUserPhone")) {
			result.invitedUserPhone = ob.optString("invitedUserPhone", null);    
		}        
		if(!ob.isNull("userCode")) {
			result.userCode = ob.optString("userCode", null);    
		}        
		if(!ob.isNull("activityCode")) {
			result.activityCode = ob.optString("activityCode", null);    
		}        
		result.inviteRecordId = ob.optLong("inviteRecordId");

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
		if (null != this.invitedUserPhone) {
			ob.put("invitedUserPhone", this.invitedUserPhone);   
		} 
		if (null != this.userCode) {
			ob.put("userCode", this.userCode);   
		} 
		if (null != this.activityCode) {
			ob.put("activityCode", this.activityCode);   
		}
		// inviteRecordId is always written, so an instance with only the strings set serializes
		// with "inviteRecordId":0.
		ob.put("inviteRecordId", this.inviteRecordId);
		return ob;
	}

}
