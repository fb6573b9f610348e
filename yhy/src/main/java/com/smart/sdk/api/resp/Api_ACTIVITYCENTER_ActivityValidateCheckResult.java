/*
 * Reports whether a verification code is required and carries an image verification key.
 * deserialize reads needValidate with false as the default and imgValidateKey only when present;
 * serialize always writes needValidate and adds the key only when it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动检测结果
 */
public class Api_ACTIVITYCENTER_ActivityValidateCheckResult {
	/**
	* 是否需要验证码                     
	*/      
	public boolean needValidate;
	/**
	* 验证码key                     
	*/      
	public String imgValidateKey;
	

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ACTIVITYCENTER_ActivityValidateCheckResult 输出模型实例
	 */
	public static Api_ACTIVITYCENTER_ActivityValidateCheckResult deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;
		
		final JSONObject json = new JSONObject(jsonStr);		
		return deserialize(json);
	}
	

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ACTIVITYCENTER_ActivityValidateCheckResult 输出模型实例
	 */    
	public static Api_ACTIVITYCENTER_ActivityValidateCheckResult deserialize(JSONObject ob)
			throws JSONException {
		// Null, JSON null or a keyless object give null.
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ACTIVITYCENTER_ActivityValidateCheckResult result = new Api_ACTIVITYCENTER_ActivityValidateCheckResult();        

		// A missing needValidate reads as false, so {"imgValidateKey":"k"} yields needValidate
		// false with a key set.
		result.needValidate = ob.optBoolean("needValidate");
		if(!ob.isNull("imgValidateKey")) {
			result.imgValidateKey = ob.optString("imgValidateKey", null);    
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
		// needValidate is always written, so a default instance serializes to
		// {"needValidate":false}, which deserializes back to an instance with the same values.
		ob.put("needValidate", this.needValidate);
		if (null != this.imgValidateKey) {
			ob.put("imgValidateKey", this.imgValidateKey);   
		} 
		
		return ob;
	}

}
