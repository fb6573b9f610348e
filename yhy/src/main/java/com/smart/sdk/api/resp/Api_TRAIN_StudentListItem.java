/*
 * Maps one student entry to and from org.json objects: user id, name, picture, join days, course
 * count and phone number. Api_TRAIN_StudentListInfo uses these methods for each element of its
 * itemList.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学生列表数据
 */
public class Api_TRAIN_StudentListItem {
	/**
	 * 学生userId
	 */
	public long userId;
	/**
	 * 昵称
	 */
	public java.lang.String name;
	/**
	 * 头像
	 */
	public java.lang.String userPic;
	/**
	 * 加入时长
	 */
	public long joinDays;
	/**
	 * 参加过的课程数
	 */
	public int joinCourseCount;
	/**
	 * 手机号
	 */
	public java.lang.String phoneNumber;


	/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_StudentListItem deserialize(String json) throws org.json.JSONException {
		// Null or empty text gives null, while malformed text throws JSONException.
		if(json == null || json.isEmpty())
			return null;

		return deserialize(new JSONObject(json));
	}

		/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_StudentListItem deserialize(JSONObject json) throws JSONException {
		// An empty object gives null, and Api_TRAIN_StudentListInfo passes in only non-empty
		// objects.
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		
		Api_TRAIN_StudentListItem result = new Api_TRAIN_StudentListItem();
		
		result.userId = json.optLong("userId");
		
		// name, userPic and phoneNumber are set only when their key is present and not JSON null,
		// and otherwise stay null.
		if(!json.isNull("name")) {
			result.name = json.optString("name", null);
		}
					
		if(!json.isNull("userPic")) {
			result.userPic = json.optString("userPic", null);
		}
					
		// joinDays and joinCourseCount default to 0 when absent or not numeric.
		result.joinDays = json.optLong("joinDays");
				
		result.joinCourseCount = json.optInt("joinCourseCount");
		
		if(!json.isNull("phoneNumber")) {
			result.phoneNumber = json.optString("phoneNumber", null);
		}
					
		return result;
	}

	/**
	  * 序列化
	  * @throws org.json.JSONException
	  */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		
		// Numeric fields are always written, while null strings are left out.
		json.put("userId", this.userId);
				
		if(this.name != null) {
			json.put("name", this.name);
		}
					
		if(this.userPic != null) {
			json.put("userPic", this.userPic);
		}
					
		json.put("joinDays", this.joinDays);
				
		json.put("joinCourseCount", this.joinCourseCount);
				
		if(this.phoneNumber != null) {
			json.put("phoneNumber", this.phoneNumber);
		}
					
		return json;
	}

	}
