/*
 * Converts one course coach between JSON and public fields: deserialize(String) parses the text
 * and hands it to deserialize(JSONObject), which fills the fields, and serialize builds a new
 * object from them. Both ids are always read and always written, reading 0 when absent, while the
 * four strings stay null when their key is missing or JSON null and are then left out. A round
 * trip can therefore add keys: {"id":5} comes back as {"id":5,"coachId":0}.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_CourseCoachInfo {
	
	public long        id;                       //int64	是	课程教练的id
	public long        coachId;                  //int64	是	课程教练的id
	public String      coachName;                //string	否	教练名称
	public String      text;                     //string	否	介绍文字
	public String      title;                    //string	否	头衔
	public String      userPic;                  //string	否	教练头像Url
	
	/**
	 * Null or empty text gives null, while text that is not a JSON object makes the JSONObject
	 * constructor throw JSONException.
	 */
	public static Api_TRAIN_CourseCoachInfo deserialize(String jsonStr) throws JSONException{
		if(jsonStr==null||jsonStr.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRAIN_CourseCoachInfo deserialize(JSONObject json) throws JSONException{
		// An object with no keys, such as {}, also gives null rather than an instance with zero
		// ids, so callers must check for null.
		if(json == null||json == JSONObject.NULL||json.length()<=0){
			return null;
		}
		Api_TRAIN_CourseCoachInfo instance = new Api_TRAIN_CourseCoachInfo();
		
		instance.id = json.optLong("id");
		instance.coachId = json.optLong("coachId");
		if(!json.isNull("coachName")){
			instance.coachName = json.optString("coachName",null);
		}
		if(!json.isNull("text")){
			instance.text = json.optString("text",null);
		}
		if(!json.isNull("title")){
			instance.title = json.optString("title",null);
		}
		if(!json.isNull("userPic")){
			instance.userPic = json.optString("userPic",null);
		}
		return instance;
	}
	
	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		
		json.put("id", id);
		json.put("coachId", coachId);
		if(coachName!=null){
			json.put("coachName", coachName);
		}
		if(text!=null){
			json.put("text", text);
		}
		if(title!=null){
			json.put("title", title);
		}
		if(userPic!=null){
			json.put("userPic", userPic);
		}
		return json;
	}
}
