/*
 * Holds the result of logging in or registering through an activity: whether a registration
 * happened, the user id, a token and its expire value. deserialize fills the primitives with
 * defaults when keys are missing and the token only when present; serialize always writes the
 * three primitives and writes the token only when it is set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动注册登录结果
 */
public class Api_ACTIVITYCENTER_ActivityLoginOrRegisterResult {
	/**
	* 是否注册                     
	*/      
	public boolean register;
	/**
	* 用户id                     
	*/      
	public long userId;
	/**
	* token                     
	*/      
	public String token;
	/**
	* 过期时间                     
	*/      
	public long expire;
	

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ACTIVITYCENTER_ActivityLoginOrRegisterResult 输出模型实例
	 */
	public static Api_ACTIVITYCENTER_ActivityLoginOrRegisterResult deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;
		
		final JSONObject json = new JSONObject(jsonStr);		
		return deserialize(json);
	}
	

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ACTIVITYCENTER_ActivityLoginOrRegisterResult 输出模型实例
	 */    
	public static Api_ACTIVITYCENTER_ActivityLoginOrRegisterResult deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ACTIVITYCENTER_ActivityLoginOrRegisterResult result = new Api_ACTIVITYCENTER_ActivityLoginOrRegisterResult();        

		// Missing register gives false and missing userId or expire gives 0, so a reply with only
		// a token reads as an unregistered result with user id 0.
		result.register = ob.optBoolean("register");
		result.userId = ob.optLong("userId");
		if(!ob.isNull("token")) {
			result.token = ob.optString("token", null);    
		}        
		result.expire = ob.optLong("expire");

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
		ob.put("register", this.register);
		ob.put("userId", this.userId);
		// A null token is left out rather than written as JSON null.
		if (null != this.token) {
			ob.put("token", this.token);   
		} 
		ob.put("expire", this.expire);
		
		return ob;
	}

}
