package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One row of a course list. Strings stay null when missing and are then left out on serialize;
 * numbers default to 0.
 */
public class Api_TRAIN_CourseListItem {
	
	public long   courseId;// int64	是	课程的id
	public String name;// string	是	课程名
	public int    courseType;// int	是	课程类型，1为有课时，2为无课时
	public String coverUrl;// string	是	封面地址
	public String coverPicUrl;// string	否	封面图片地址
	public int    coverType;//int	是	封面类型
	/**
	 * Kept as one comma-separated string; nothing here splits it.
	 */
	public String courseLabelName;// string	否	课程标签名称，索引SiCourseLabels中的key，多个以半角的’，’（逗号）分割
	public String placeName;// string	否	场地名称
	public int    classTimes;// int	是	总课时
	public int    courseStatus;// int	是	课程状态,0：未发布,1：报名中，2：报名结束，3：未开始，4：未上课，5：上课中，6：已结束，7：保存为草稿
	public int    signUpCount;// int	是	已报名人数
	public long   totalCost;// int64	是	总金额
	public double distance;//double	是	距离
	
	public static Api_TRAIN_CourseListItem deserialize(String jsonStr) throws JSONException{
		if(jsonStr==null||jsonStr.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}
	
	/**
	 * Returns null for a null, JSON null or empty object. CourseListInfo skips such entries before
	 * calling this.
	 */
	public static Api_TRAIN_CourseListItem deserialize(JSONObject json) throws JSONException{
		if(json == null||json == JSONObject.NULL||json.length()<=0){
			return null;
		}
		Api_TRAIN_CourseListItem instance = new Api_TRAIN_CourseListItem();
		
		instance.courseId = json.optLong("courseId");
		if(!json.isNull("name")){
			instance.name = json.optString("name",null);
		}
		instance.courseType = json.optInt("courseType");
		if(!json.isNull("coverUrl")){
			instance.coverUrl = json.optString("coverUrl",null);
		}
		if(!json.isNull("coverPicUrl")){
			instance.coverPicUrl = json.optString("coverPicUrl",null);
		}
		instance.coverType = json.optInt("coverType");
		if(!json.isNull("courseLabelName")){
			instance.courseLabelName = json.optString("courseLabelName",null);
		}
		if(!json.isNull("placeName")){
			instance.placeName = json.optString("placeName",null);
		}
		instance.classTimes = json.optInt("classTimes");
		instance.courseStatus = json.optInt("courseStatus");
		instance.signUpCount = json.optInt("signUpCount");
		instance.totalCost = json.optLong("totalCost");
		// A missing distance reads as NaN, which serialize leaves out, since put rejects NaN with
		// JSONException.
		instance.distance = json.optDouble("distance");
		return instance;
	}
	
	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		
		json.put("courseId", courseId);
		if(name!=null){
			json.put("name", name);
		}
		json.put("courseType", courseType);
		if(coverUrl!=null){
			json.put("coverUrl", coverUrl);
		}
		if(coverPicUrl!=null){
			json.put("coverPicUrl", coverPicUrl);
		}
		json.put("coverType", coverType);
		if(courseLabelName!=null){
			json.put("courseLabelName", courseLabelName);
		}
		if(placeName!=null){
			json.put("placeName", placeName);
		}
		json.put("classTimes", classTimes);
		json.put("courseStatus", courseStatus);
		json.put("signUpCount", signUpCount);
		json.put("totalCost", totalCost);
		if(!Double.isNaN(distance)){
			json.put("distance", distance);
		}
		return json;
	}
}
