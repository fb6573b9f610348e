/*
 * Carries an image verification key and the code entered for it, converting them to and from JSON.
 * Both fields are optional strings: deserialize sets each only when its key is present and not
 * JSON null, and serialize writes each only when it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动验证
 */
public class Api_ACTIVITYCENTER_ActivityValidate {
	/**
	* 验证Key                     
	*/      
	public String imgValidateKey;
	/**
	* 验证码                     
	*/      
	public String imgValidateCode;
	

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ACTIVITYCENTER_ActivityValidate 输出模型实例
	 */
	public static Api_ACTIVITYCENTER_ActivityValidate deserialize(String jsonStr) throws JSONException{
		// Null or empty text returns null; any other text is parsed, and malformed JSON throws
		// JSONException.
		if(null == jsonStr || jsonStr.isEmpty()) return null;
		
		final JSONObject json = new JSONObject(jsonStr);		
		return deserialize(json);
	}
	

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ACTIVITYCENTER_ActivityValidate 输出模型实例
	 */    
	public static Api_ACTIVITYCENTER_ActivityValidate deserialize(JSONObject ob)
			throws JSONException {
		// Null, JSON null or an object with no keys give null rather than an instance with both
		// fields null.
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ACTIVITYCENTER_ActivityValidate result = new Api_ACTIVITYCENTER_ActivityValidate();        

		if(!ob.isNull("imgValidateKey")) {
			result.imgValidateKey = ob.optString("imgValidateKey", null);    
		}        
		if(!ob.isNull("imgValidateCode")) {
			result.imgValidateCode = ob.optString("imgValidateCode", null);    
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
		// With both fields null the result is an empty object {}, which deserialize would read
		// back as null.
		if (null != this.imgValidateKey) {
			ob.put("imgValidateKey", this.imgValidateKey);   
		} 
		if (null != this.imgValidateCode) {
			ob.put("imgValidateCode", this.imgValidateCode);   
		} 
		
		return ob;
	}

}
