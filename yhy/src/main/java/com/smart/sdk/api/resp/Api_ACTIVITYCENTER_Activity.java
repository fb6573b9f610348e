/*
 * Holds one activity record and converts it to and from the API's JSON object. deserialize(String)
 * parses text and hands off to deserialize(JSONObject), which fills numeric fields with defaults
 * and string fields only when present. serialize writes the fields back and leaves out null
 * strings, so a round trip keeps the same keys except that missing numbers come back as 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动信息
 */
public class Api_ACTIVITYCENTER_Activity {
	/**
	* 活动编号                     
	*/      
	public long id;
	/**
	* 活动编码                     
	*/      
	public String code;
	/**
	* 活动标题                     
	*/      
	public String title;
	/**
	* 活动简介                     
	*/      
	public String summary;
	/**
	* 活动状态                     
	*/      
	public String status;
	/**
	* 活动说明                     
	*/      
	public String description;
	/**
	* 活动开始时间                     
	*/      
	public long startDate;
	/**
	* 活动结束时间                     
	*/      
	public long endDate;
	

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ACTIVITYCENTER_Activity 输出模型实例
	 */
	public static Api_ACTIVITYCENTER_Activity deserialize(String jsonStr) throws JSONException{
		// Null or empty text yields null without parsing; malformed text makes the JSONObject
		// constructor throw JSONException.
		if(null == jsonStr || jsonStr.isEmpty()) return null;
		
		final JSONObject json = new JSONObject(jsonStr);		
		return deserialize(json);
	}
	

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ACTIVITYCENTER_Activity 输出模型实例
	 */    
	public static Api_ACTIVITYCENTER_Activity deserialize(JSONObject ob)
			throws JSONException {
		// No object, JSON null or an object with no keys all mean there is no activity, so callers
		// get null rather than an instance of zeros.
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ACTIVITYCENTER_Activity result = new Api_ACTIVITYCENTER_Activity();        

		// optLong gives 0 when id is missing or cannot be read as a number, so an id of 0 cannot
		// be told apart from an absent one.
		result.id = ob.optLong("id");
		if(!ob.isNull("code")) {
			result.code = ob.optString("code", null);    
		}        
		if(!ob.isNull("title")) {
			result.title = ob.optString("title", null);    
		}        
		if(!ob.isNull("summary")) {
			result.summary = ob.optString("summary", null);    
		}        
		if(!ob.isNull("status")) {
			result.status = ob.optString("status", null);    
		}        
		if(!ob.isNull("description")) {
			result.description = ob.optString("description", null);    
		}        
		// Dates are read as plain longs; a missing startDate or endDate becomes 0 and is written
		// back as 0 by serialize.
		result.startDate = ob.optLong("startDate");
		result.endDate = ob.optLong("endDate");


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
		if (null != this.code) {
			ob.put("code", this.code);   
		} 
		if (null != this.title) {
			ob.put("title", this.title);   
		} 
		if (null != this.summary) {
			ob.put("summary", this.summary);   
		} 
		if (null != this.status) {
			ob.put("status", this.status);   
		} 
		if (null != this.description) {
			ob.put("description", this.description);   
		} 
		ob.put("startDate", this.startDate);
		ob.put("endDate", this.endDate);
		
		return ob;
	}

}
