/*
 * Converts a flat record of one string and fifteen numeric fields between JSON and public fields;
 * deserialize(String) parses the text and passes it to deserialize(JSONObject), and serialize
 * writes every field back. Every numeric field is read with optInt or optLong, so an absent key
 * becomes 0 and is then written out as 0. Only courseLabels stays null, and is left out of the
 * output, when its key is missing or JSON null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_CourseExtensionInfo {
	
	public long        id;                       //int64	是	课程的id
	public String      courseLabels;             //string	否	课程标签，索引SiCourseLabels的key，多个以半角的’，’（逗号）分割
	public int         classSizeLimit;           //int	是	限制人数
	public int         ageLimit;                 //int	是	年龄限制 0:不限制，1：限制
	public int         ageFm;                    //int	否	起始
	public int         ageTo;                    //int	否	年龄限制结束
	public int         chargeType;               //int	否	收费类型	0：无, 1：计次,  2：计时
	public long        totalCost;                //int64	是	总金额
	public long        courseCycleBegin;         //int64	否	课程周期的起始时间
	public long        courseCycleEnd;           //int64	否	课程周期的结束时间
	public int         scheduledDeadlineType;    //int	是	可报名截止时间类型 (0=相对课程开始时间 1=相对课程报名开始时间 2=绝对时间)
	public long        scheduledDeadline;        //int64	是	可报名截止时间
	public int         courseDeductionType;      //int	否	上课扣次策略  0：到课扣次,   1： 下课扣次
	public int         equipmentType;            //int	否	器材类型	 0：器材 1：免器材
	public int         refundType;               //int	是	退款策略类型  0: 不允许退款    1： 按照课程开始时间   2：按照报名时间
	public long        refundTimeoutLimit;       //int64	否	退款时间限制
	
	/**
	 * Null or empty text returns null, and malformed text throws JSONException from the parser.
	 */
	public static Api_TRAIN_CourseExtensionInfo deserialize(String jsonStr) throws JSONException{
		if(jsonStr==null||jsonStr.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRAIN_CourseExtensionInfo deserialize(JSONObject json) throws JSONException{
		// Api_TRAIN_CourseInfo relies on this null return: a missing or non-object
		// courseExtensionInfo key reaches here as null and leaves that field null.
		if(json == null||json == JSONObject.NULL||json.length()<=0){
			return null;
		}
		Api_TRAIN_CourseExtensionInfo instance = new Api_TRAIN_CourseExtensionInfo();
		instance.id = json.optLong("id");
		if(!json.isNull("courseLabels")){
			instance.courseLabels = json.optString("courseLabels",null);
		}
		instance.classSizeLimit = json.optInt("classSizeLimit");
		instance.ageLimit = json.optInt("ageLimit");
		// ageFm and ageTo read 0 when absent, so with ageLimit 1 a missing bound looks the same as
		// age 0.
		instance.ageFm = json.optInt("ageFm");
		instance.ageTo = json.optInt("ageTo");
		instance.chargeType = json.optInt("chargeType");
		instance.totalCost = json.optLong("totalCost");
		instance.courseCycleBegin = json.optLong("courseCycleBegin");
		instance.courseCycleEnd = json.optLong("courseCycleEnd");
		// scheduledDeadlineType is read as an int here but as a long in
		// Api_TRAIN_CourseDetailInfo; both read a missing value as 0.
		instance.scheduledDeadlineType = json.optInt("scheduledDeadlineType");
		instance.scheduledDeadline = json.optLong("scheduledDeadline");
		instance.courseDeductionType = json.optInt("courseDeductionType");
		instance.equipmentType = json.optInt("equipmentType");
		instance.refundType = json.optInt("refundType");
		instance.refundTimeoutLimit = json.optLong("refundTimeoutLimit");
		return instance;
	}
	
	/**
	 * Example: {"id":7,"courseLabels":null} deserializes to id 7 with null labels, and serializes
	 * back to an object with id 7, the fourteen other numeric keys set to 0 and no courseLabels
	 * key.
	 */
	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		
		json.put("id", id);
		if(courseLabels!=null){
			json.put("courseLabels", courseLabels);
		}
		json.put("classSizeLimit", classSizeLimit);
		json.put("ageLimit", ageLimit);
		json.put("ageFm", ageFm);
		json.put("ageTo", ageTo);
		json.put("chargeType", chargeType);
		json.put("totalCost", totalCost);
		json.put("courseCycleBegin", courseCycleBegin);
		json.put("courseCycleEnd", courseCycleEnd);
		json.put("scheduledDeadlineType", scheduledDeadlineType);
		json.put("scheduledDeadline", scheduledDeadline);
		json.put("courseDeductionType", courseDeductionType);
		json.put("equipmentType", equipmentType);
		json.put("refundType", refundType);
		json.put("refundTimeoutLimit", refundTimeoutLimit);
		return json;
	}
}
