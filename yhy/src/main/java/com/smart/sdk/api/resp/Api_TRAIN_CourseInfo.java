/*
 * Converts a whole course, made up of a base part, an extension part and three lists of nested
 * entries, between JSON and public fields. deserialize(JSONObject) hands each nested object or
 * array element to that type's own deserialize, and serialize calls each part's serialize to
 * rebuild the tree. A part or list that is missing on input stays null and is left out of the
 * output. In the extension and coach parts, absent numbers are written back as 0, so a round trip
 * can still change their content.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_CourseInfo {
	
	public Api_TRAIN_CourseBaseInfo          courseBaseInfo;//object(CourseBaseInfo)	否	课程基本信息
	public Api_TRAIN_CourseExtensionInfo     courseExtensionInfo;//object(CourseExtensionInfo)	否	课程扩展功能信息
	public List<Api_TRAIN_CourseClassPeriodInfo>          courseClassPeriodInfoList;//array(CourseClassPeriodInfo)	否	课程课次的信息
	public List<Api_TRAIN_CourseClassDetailInfo>          courseClassDetailInfoList;//array(CourseClassDetailInfo)	否	课程报名的班级信息
	public List<Api_TRAIN_CourseCoachInfo>          courseCoachInfoList;//array(CourseCoachInfo)	否	课程教练信息
	
	/**
	 * Null or empty text returns null, and malformed text throws JSONException from the parser.
	 */
	public static Api_TRAIN_CourseInfo deserialize(String jsonStr) throws JSONException{
		if(jsonStr==null||jsonStr.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRAIN_CourseInfo deserialize(JSONObject json) throws JSONException{
		// An object with no keys yields null rather than an instance with every part null.
		if(json == null||json == JSONObject.NULL||json.length()<=0){
			return null;
		}
		Api_TRAIN_CourseInfo instance = new Api_TRAIN_CourseInfo();
		
		// optJSONObject yields null when the key is absent or holds something other than an
		// object, and that value is passed on to the base-info deserialize unchanged.
		instance.courseBaseInfo = Api_TRAIN_CourseBaseInfo.deserialize(json.optJSONObject("courseBaseInfo"));
		
		// Api_TRAIN_CourseExtensionInfo.deserialize returns null for null or an empty object, so
		// courseExtensionInfo stays null in both cases.
		instance.courseExtensionInfo = Api_TRAIN_CourseExtensionInfo.deserialize(json.optJSONObject("courseExtensionInfo"));
		
		JSONArray courseClassPeriodInfoListJsonArray = json.optJSONArray("courseClassPeriodInfoList");
		if(courseClassPeriodInfoListJsonArray!=null){
			int courseClassPeriodInfoListArrayLen = courseClassPeriodInfoListJsonArray.length();
			instance.courseClassPeriodInfoList = new ArrayList<Api_TRAIN_CourseClassPeriodInfo>(courseClassPeriodInfoListArrayLen);
			for(int i=0;i<courseClassPeriodInfoListArrayLen;i++){
				JSONObject jsonObj = courseClassPeriodInfoListJsonArray.optJSONObject(i);
				// Non-object and empty elements are dropped, so the list can be shorter than the
				// array and indexes need not match.
				if(jsonObj == null||jsonObj == JSONObject.NULL||jsonObj.length()<=0){
					continue;
				}
				instance.courseClassPeriodInfoList.add(Api_TRAIN_CourseClassPeriodInfo.deserialize(jsonObj));
			}
		}
		
		JSONArray courseClassDetailInfoListJsonArray = json.optJSONArray("courseClassDetailInfoList");
		if(courseClassDetailInfoListJsonArray!=null){
			int courseClassDetailInfoListArrayLen = courseClassDetailInfoListJsonArray.length();
			instance.courseClassDetailInfoList = new ArrayList<Api_TRAIN_CourseClassDetailInfo>(courseClassDetailInfoListArrayLen);
			for(int i=0;i<courseClassDetailInfoListArrayLen;i++){
				JSONObject jsonObj = courseClassDetailInfoListJsonArray.optJSONObject(i);
				// The class-detail list applies the same skip rule, so its positions can also
				// shift.
				if(jsonObj == null||jsonObj == JSONObject.NULL||jsonObj.length()<=0){
					continue;
				}
				instance.courseClassDetailInfoList.add(Api_TRAIN_CourseClassDetailInfo.deserialize(jsonObj));
			}
		}
		
		
		JSONArray courseCoachInfoListJsonArray = json.optJSONArray("courseCoachInfoList");
		if(courseCoachInfoListJsonArray!=null){
			int courseCoachInfoListArrayLen = courseCoachInfoListJsonArray.length();
			instance.courseCoachInfoList = new ArrayList<Api_TRAIN_CourseCoachInfo>(courseCoachInfoListArrayLen);
			for(int i=0;i<courseCoachInfoListArrayLen;i++){
				JSONObject jsonObj = courseCoachInfoListJsonArray.optJSONObject(i);
				if(jsonObj == null||jsonObj == JSONObject.NULL||jsonObj.length()<=0){
					continue;
				}
				// Entries that reach this point are non-empty objects, for which the coach
				// deserialize always returns an instance, never null.
				instance.courseCoachInfoList.add(Api_TRAIN_CourseCoachInfo.deserialize(jsonObj));
			}
		}
		return instance;
	}
	
	/**
	 * Each nested part is written only when non-null, so an absent part stays absent in the output
	 * instead of becoming JSON null.
	 */
	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		if(courseBaseInfo!=null){
			json.put("courseBaseInfo", courseBaseInfo.serialize());
		}
		if(courseExtensionInfo!=null){
			json.put("courseExtensionInfo", courseExtensionInfo.serialize());
		}
		if(courseClassPeriodInfoList!=null){
			JSONArray courseClassPeriodInfoListJsonArray = new JSONArray();
			for(Api_TRAIN_CourseClassPeriodInfo tempObj:courseClassPeriodInfoList){
				// Null list entries are skipped rather than written as JSON null, so the array can
				// be shorter than the list.
				if(tempObj!=null){
					courseClassPeriodInfoListJsonArray.put(tempObj.serialize());
				}
			}
			json.put("courseClassPeriodInfoList", courseClassPeriodInfoListJsonArray);
		}
		
		if(courseClassDetailInfoList!=null){
			JSONArray courseClassDetailInfoListJsonArray = new JSONArray();
			for(Api_TRAIN_CourseClassDetailInfo tempObj:courseClassDetailInfoList){
				if(tempObj!=null){
					courseClassDetailInfoListJsonArray.put(tempObj.serialize());
				}
			}
			json.put("courseClassDetailInfoList", courseClassDetailInfoListJsonArray);
		}
		
		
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
