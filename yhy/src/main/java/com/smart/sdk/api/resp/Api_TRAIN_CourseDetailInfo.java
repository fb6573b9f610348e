/*
 * Converts one course's full detail between JSON and public fields, including two lists of nested
 * objects and two lists of strings. deserialize(String) parses the text and passes it to
 * deserialize(JSONObject), which reads the keys in field order. Each class-period and coach entry
 * is handed to its own class's deserialize, and serialize calls their serialize in turn. Object
 * lists drop unusable elements, while string lists keep every position, nulls included. Because
 * every numeric key is written back, re-serializing a parsed object can add zero-valued keys that
 * the input never had.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Full detail of one course. Number fields are always read and always written, but a NaN double
 * (a missing key) is left out. Strings and lists stay null when their key is missing or null, and
 * serialize then leaves them out.
 */
public class Api_TRAIN_CourseDetailInfo {
	
	public long        itemId;                   //int64	是	课程的id
	public int         courseType;               //int	是	课程类型，有课时 1，无课时 2
	public int         coverType;                //int	是	封面类型
	public String      coverPicUrl;              //string	否	封面图片路径
	public String      coverUrl;                 //string	否	视频路径url
	public int         courseStatus;             //int	是	课程状态,0：未发布,1：报名中，2：报名结束，3：未开始，4：未上课，5：上课中，6：已结束，7：保存为草稿
	public String      name;                     //string	是	课程名
	public long        totalCost;                //int64	是	课程总费用
	public int         classTimes;               //int	是	总课时
	public String      courseLabels;             //string	否	课程标签，索引siCourseLabels中的key，多个以半角的‘，’（逗号）分割
	public String      sportTypeName;            //string	否	课种名称
	public long        courseCycleBegin;         //int64	否	课程周期的起始时间，（毫秒）
	public long        courseCycleEnd;           //int64	否	课程周期的结束时间，（毫秒）
	public int         classSizeLimit;           //int	是	限制人数
	public String      ageLimitName;             //string	否	年龄限制名称
	public List<Api_TRAIN_CourseClassPeriodInfo>       courseClassPeriodInfoList;//array(CourseClassPeriodInfo)	是	课程班级详情信息
	public long        userCount;                //int64	是	参加课程的总人数
	public long        nowTime;                  //int64	是	服务器当前时
	public long        scheduledDeadlineType;    //int64	是	可报名截止时间类型 (0=相对课程开始时间 1=相对课程报名开始时间 2=绝对时间)
	public long        scheduledDeadline;        //int64	是	可报名截止时间
	public List<String>       userPicUrlList;    //array(string)	否	学员图片列表
	public String      detail;                   //string	否	课程详情
	public String      warmPrompt;               //string	否	温馨提示
	public List<String>       remindUser;        //array(string)	否	提醒用户
	public int         orgType;                  //int	否	机构类型,1=非访问隶属商业机构,2=隶属商业机构
	public long        orgId;                    //int64	否	机构id
	public String      orgName;                  //string	否	所属机构名称
	public String      orgPicUrl;                //string	否	所属机构图片地址
	public String      placeName;                //string	否	所属场地名称
	public double      longitude;                //double	否	场地位置经度
	public double      latitude;                 //double	否	场地位置纬度
	public double      placeDistance;            //double	否	场地距离
	public int         hasWifi;                  //int	否	是否有wifi
	public int         hasPark;                  //int	否	是否有停车位
	public List<Api_TRAIN_CourseCoachInfo>       courseCoachInfoList;//array(CourseCoachInfo)	否	课程教练信息
	
	/**
	 * Null or empty text returns null, and malformed text makes the JSONObject constructor throw
	 * JSONException.
	 */
	public static Api_TRAIN_CourseDetailInfo deserialize(String jsonStr) throws JSONException{
		if(jsonStr==null||jsonStr.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRAIN_CourseDetailInfo deserialize(JSONObject json) throws JSONException{
		// An object with no keys returns null, so a caller cannot tell an empty detail from an
		// absent one.
		if(json == null||json == JSONObject.NULL||json.length()<=0){
			return null;
		}
		Api_TRAIN_CourseDetailInfo instance = new Api_TRAIN_CourseDetailInfo();
		
		// optLong and optInt give 0 for a missing, null or unparseable value, so an itemId of 0
		// may mean the server sent nothing.
		instance.itemId = json.optLong("itemId");
		instance.courseType = json.optInt("courseType");
		instance.coverType = json.optInt("coverType");
		// The isNull guard skips both a missing key and an explicit JSON null, so the field keeps
		// its null default instead of being set from a null value.
		if(!json.isNull("coverPicUrl")){
			instance.coverPicUrl = json.optString("coverPicUrl",null);
		}
		if(!json.isNull("coverUrl")){
			instance.coverUrl = json.optString("coverUrl",null);
		}
		instance.courseStatus = json.optInt("courseStatus");
		if(!json.isNull("name")){
			instance.name = json.optString("name",null);
		}
		instance.totalCost = json.optLong("totalCost");
		instance.classTimes = json.optInt("classTimes");
		if(!json.isNull("courseLabels")){
			instance.courseLabels = json.optString("courseLabels",null);
		}
		if(!json.isNull("sportTypeName")){
			instance.sportTypeName = json.optString("sportTypeName",null);
		}
		// A missing cycle bound reads 0 and serialize still writes 0, so an absent time and time
		// zero look the same to later code.
		instance.courseCycleBegin = json.optLong("courseCycleBegin");
		instance.courseCycleEnd = json.optLong("courseCycleEnd");
		instance.classSizeLimit = json.optInt("classSizeLimit");
		if(!json.isNull("ageLimitName")){
			instance.ageLimitName = json.optString("ageLimitName",null);
		}
		// optJSONArray returns null when the key is absent or is not an array, and the list then
		// stays null; an empty array gives an empty list, which serialize writes back as [].
		JSONArray courseClassPeriodInfoListJsonArray = json.optJSONArray("courseClassPeriodInfoList");
		if(courseClassPeriodInfoListJsonArray!=null){
			int courseClassPeriodInfoListArrayLen = courseClassPeriodInfoListJsonArray.length();
			// Capacity is set to the array length, but the list can end up shorter because
			// elements may be skipped below.
			instance.courseClassPeriodInfoList = new ArrayList<Api_TRAIN_CourseClassPeriodInfo>(courseClassPeriodInfoListArrayLen);
			for(int i=0;i<courseClassPeriodInfoListArrayLen;i++){
				JSONObject jsonObj = courseClassPeriodInfoListJsonArray.optJSONObject(i);
				// Elements that are not objects, and empty objects, are skipped rather than stored
				// as null, so positions shift: an array holding an object, a null, an empty object
				// and another object yields a list of two.
				if(jsonObj == null||jsonObj == JSONObject.NULL||jsonObj.length()<=0){
					continue;
				}
				instance.courseClassPeriodInfoList.add(Api_TRAIN_CourseClassPeriodInfo.deserialize(jsonObj));
			}
		}
		instance.userCount = json.optLong("userCount");
		instance.nowTime = json.optLong("nowTime");
		instance.scheduledDeadlineType = json.optLong("scheduledDeadlineType");
		instance.scheduledDeadline = json.optLong("scheduledDeadline");
		// Unlike the object lists, this string list keeps every position: ["a",null,"b"] becomes a
		// three-element list with null in the middle.
		JSONArray userPicUrlListJsonArray = json.optJSONArray("userPicUrlList");
		if(userPicUrlListJsonArray!=null){
			int userPicUrlListArrayLen = userPicUrlListJsonArray.length();
			instance.userPicUrlList = new ArrayList<String>(userPicUrlListArrayLen);
			for(int i=0;i<userPicUrlListArrayLen;i++){
				// optString stores a non-string element, such as a number, as its text form.
				if(!userPicUrlListJsonArray.isNull(i)){
					instance.userPicUrlList.add(userPicUrlListJsonArray.optString(i,null));
				}else{
					// Every earlier index has been filled, so the list size equals i here and
					// add(i, null) appends at the end.
					instance.userPicUrlList.add(i,null);
				}
			}
		}
		if(!json.isNull("detail")){
			instance.detail = json.optString("detail",null);
		}
		if(!json.isNull("warmPrompt")){
			instance.warmPrompt = json.optString("warmPrompt",null);
		}
		// Read with the same rules as userPicUrlList: positions are kept and null elements are
		// stored as null.
		JSONArray remindUserJsonArray = json.optJSONArray("remindUser");
		if(remindUserJsonArray!=null){
			int remindUserArrayLen = remindUserJsonArray.length();
			instance.remindUser = new ArrayList<String>(remindUserArrayLen);
			for(int i=0;i<remindUserArrayLen;i++){
				if(!remindUserJsonArray.isNull(i)){
					instance.remindUser.add(remindUserJsonArray.optString(i,null));
				}else{
					instance.remindUser.add(i,null);
				}
			}
		}
		// orgType and orgId read 0 when absent and serialize writes that 0 back.
		instance.orgType = json.optInt("orgType");
		instance.orgId = json.optLong("orgId");
		if(!json.isNull("orgName")){
			instance.orgName = json.optString("orgName",null);
		}
		if(!json.isNull("orgPicUrl")){
			instance.orgPicUrl = json.optString("orgPicUrl",null);
		}
		if(!json.isNull("placeName")){
			instance.placeName = json.optString("placeName",null);
		}
		// optDouble gives NaN for a missing or non-numeric value; serialize leaves it out.
		instance.longitude = json.optDouble("longitude");
		instance.latitude = json.optDouble("latitude");
		instance.placeDistance = json.optDouble("placeDistance");
		instance.hasWifi = json.optInt("hasWifi");
		instance.hasPark = json.optInt("hasPark");
		JSONArray courseCoachInfoListJsonArray = json.optJSONArray("courseCoachInfoList");
		if(courseCoachInfoListJsonArray!=null){
			int courseCoachInfoListArrayLen = courseCoachInfoListJsonArray.length();
			instance.courseCoachInfoList = new ArrayList<Api_TRAIN_CourseCoachInfo>(courseCoachInfoListArrayLen);
			for(int i=0;i<courseCoachInfoListArrayLen;i++){
				JSONObject jsonObj = courseCoachInfoListJsonArray.optJSONObject(i);
				if(jsonObj == null||jsonObj == JSONObject.NULL||jsonObj.length()<=0){
					continue;
				}
				// Api_TRAIN_CourseCoachInfo.deserialize returns null only for null or empty input,
				// which the check above has already removed, so every added coach entry is
				// non-null.
				instance.courseCoachInfoList.add(Api_TRAIN_CourseCoachInfo.deserialize(jsonObj));
			}
		}
		return instance;
	}
	
	/**
	 * Builds a new object each call, putting the numeric fields unconditionally and the strings,
	 * lists and doubles only when present.
	 */
	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		
		json.put("itemId", itemId);
		json.put("courseType", courseType);
		json.put("coverType", coverType);
		if(coverPicUrl!=null){
			json.put("coverPicUrl", coverPicUrl);
		}
		if(coverUrl!=null){
			json.put("coverUrl", coverUrl);
		}
		json.put("courseStatus", courseStatus);
		if(name!=null){
			json.put("name", name);
		}
		json.put("totalCost", totalCost);
		json.put("classTimes", classTimes);
		if(courseLabels!=null){
			json.put("courseLabels", courseLabels);
		}
		if(sportTypeName!=null){
			json.put("sportTypeName", sportTypeName);
		}
		json.put("courseCycleBegin", courseCycleBegin);
		json.put("courseCycleEnd", courseCycleEnd);
		json.put("classSizeLimit", classSizeLimit);
		if(ageLimitName!=null){
			json.put("ageLimitName", ageLimitName);
		}
		// A null entry in the list is dropped from the output array, so the written array can be
		// shorter than the list.
		if(courseClassPeriodInfoList!=null){
			JSONArray courseClassPeriodInfoListJsonArray = new JSONArray();
			for(Api_TRAIN_CourseClassPeriodInfo tempObj:courseClassPeriodInfoList){
				if(tempObj!=null){
					courseClassPeriodInfoListJsonArray.put(tempObj.serialize());
				}
			}
			json.put("courseClassPeriodInfoList", courseClassPeriodInfoListJsonArray);
		}
		json.put("userCount", userCount);
		json.put("nowTime", nowTime);
		json.put("scheduledDeadlineType", scheduledDeadlineType);
		json.put("scheduledDeadline", scheduledDeadline);
		if(userPicUrlList!=null){
			JSONArray userPicUrlListJsonArray = new JSONArray();
			for(String tempObj:userPicUrlList){
				// Elements go in as they are, nulls included, so positions match those read by
				// deserialize.
				userPicUrlListJsonArray.put(tempObj);
			}
			json.put("userPicUrlList", userPicUrlListJsonArray);
		}
		if(detail!=null){
			json.put("detail", detail);
		}
		if(warmPrompt!=null){
			json.put("warmPrompt", warmPrompt);
		}
		if(remindUser!=null){
			JSONArray remindUserJsonArray = new JSONArray();
			for(String tempObj:remindUser){
				remindUserJsonArray.put(tempObj);
			}
			json.put("remindUser", remindUserJsonArray);
		}
		json.put("orgType", orgType);
		json.put("orgId", orgId);
		if(orgName!=null){
			json.put("orgName", orgName);
		}
		if(orgPicUrl!=null){
			json.put("orgPicUrl", orgPicUrl);
		}
		if(placeName!=null){
			json.put("placeName", placeName);
		}
		// put throws JSONException for NaN, so this check both omits a coordinate that was missing
		// on input and keeps serialize from failing.
		if(!Double.isNaN(longitude)){
			json.put("longitude", longitude);
		}
		if(!Double.isNaN(latitude)){
			json.put("latitude", latitude);
		}
		if(!Double.isNaN(placeDistance)){
			json.put("placeDistance", placeDistance);
		}
		json.put("hasWifi", hasWifi);
		json.put("hasPark", hasPark);
		// Each coach is written by Api_TRAIN_CourseCoachInfo.serialize, so every entry carries
		// both ids even if they were absent on input.
		if(courseCoachInfoList!=null){
			JSONArray courseCoachInfoListJsonArray = new JSONArray();
			for(Api_TRAIN_CourseCoachInfo tempObj:courseCoachInfoList){
				if(tempObj!=null){
					courseCoachInfoListJsonArray.put(tempObj.serialize());
				}
			}
			json.put("courseCoachInfoList", courseCoachInfoListJsonArray);
		}
		return json;
	}
}
