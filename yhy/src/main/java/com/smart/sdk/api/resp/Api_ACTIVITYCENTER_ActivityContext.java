/*
 * Bundles what a client needs about one activity: the user's join result, the participant total,
 * the activity itself, the login flag and the user's join info. Nested objects are parsed and
 * written by their own classes' deserialize and serialize, so this class only routes each key to
 * its type and handles the two primitives.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动上下文
 */
public class Api_ACTIVITYCENTER_ActivityContext {
	/**
	* 用户参与活动及中奖状态                     
	*/      
	public Api_ACTIVITYCENTER_JoinActivityResult joinActivityResult;
	/**
	* 活动参与总人数                     
	*/      
	public int total;
	/**
	* 活动                     
	*/      
	public Api_ACTIVITYCENTER_Activity activity;
	/**
	* 用户是否登陆                     
	*/      
	public boolean logined;
	/**
	* 用户参与信息                     
	*/      
	public Api_ACTIVITYCENTER_UserJoinInfo userJoinInfo;
	

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ACTIVITYCENTER_ActivityContext 输出模型实例
	 */
	public static Api_ACTIVITYCENTER_ActivityContext deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;
		
		final JSONObject json = new JSONObject(jsonStr);		
		return deserialize(json);
	}
	

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ACTIVITYCENTER_ActivityContext 输出模型实例
	 */    
	public static Api_ACTIVITYCENTER_ActivityContext deserialize(JSONObject ob)
			throws JSONException {
		// Null, JSON null or an object with no keys give null.
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ACTIVITYCENTER_ActivityContext result = new Api_ACTIVITYCENTER_ActivityContext();        

		result.joinActivityResult = Api_ACTIVITYCENTER_JoinActivityResult.deserialize(ob.optJSONObject("joinActivityResult"));
		// optInt gives 0 and optBoolean false when the key is absent, so {"activity":{"id":1}}
		// yields total 0 and logined false.
		result.total = ob.optInt("total");
		// Api_ACTIVITYCENTER_Activity.deserialize returns null for a missing, non-object or empty
		// activity value, so activity is null rather than an empty record.
		result.activity = Api_ACTIVITYCENTER_Activity.deserialize(ob.optJSONObject("activity"));
		result.logined = ob.optBoolean("logined");
		result.userJoinInfo = Api_ACTIVITYCENTER_UserJoinInfo.deserialize(ob.optJSONObject("userJoinInfo"));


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
		// Null nested objects are left out, while total and logined are always written, so an
		// instance with all defaults serializes to {"total":0,"logined":false}.
		if (null != this.joinActivityResult) {
			ob.put("joinActivityResult", this.joinActivityResult.serialize());
		} 
		ob.put("total", this.total);
		if (null != this.activity) {
			ob.put("activity", this.activity.serialize());
		} 
		ob.put("logined", this.logined);
		if (null != this.userJoinInfo) {
			ob.put("userJoinInfo", this.userJoinInfo.serialize());
		} 
		
		return ob;
	}

}
