/*
 * Describes a member level with its point range, validity times and related IDs, and converts it
 * between JSON text, JSONObject and back. The string deserialize defers to the JSONObject one,
 * which reads every numeric field with a 0 default and reads the two strings only when present.
 * Serialize mirrors that, always writing the numbers and writing the strings only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_MemberLevelDto {
	public long pointNumId; //会员分ID
	public int levelId; //等级ID
	public String levelUrl; //等级地址
	public int levelMinPoint; //会员等级积分要求,最低
	public int levelMaxPoint; //会员等级积分要求,最高
	public String levelName; //用户所属等级的名称
	public long startTime; //开始时间
	public long expireTime; //失效时间
	public long memberLevelPoint; //会员级别对应的积分值

    public static Api_RESOURCECENTER_MemberLevelDto deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty())
            return null;
        return deserialize(new JSONObject(jsonString));
    }
  
    /**
     * Null, the JSON null sentinel or an object with no keys give null instead of an all-zero
     * instance.
     */
    public static Api_RESOURCECENTER_MemberLevelDto deserialize(JSONObject jsonObject) throws JSONException {
    	if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
    		return null;
    	
    	Api_RESOURCECENTER_MemberLevelDto instance = new Api_RESOURCECENTER_MemberLevelDto();
    	// Each numeric field falls back to 0 when its key is missing or not a number, so after a
    	// round trip an absent startTime comes back as an explicit 0.
    	instance.pointNumId = jsonObject.optLong("pointNumId");
    	instance.levelId = jsonObject.optInt("levelId");
    	// A missing key and a JSON null both leave levelUrl null.
    	if(!jsonObject.isNull("levelUrl"))
    		instance.levelUrl = jsonObject.optString("levelUrl", null);
    	instance.levelMinPoint = jsonObject.optInt("levelMinPoint");
    	instance.levelMaxPoint = jsonObject.optInt("levelMaxPoint");
    	if(!jsonObject.isNull("levelName"))
    		instance.levelName = jsonObject.optString("levelName", null);
    	instance.startTime = jsonObject.optLong("startTime");
    	instance.expireTime = jsonObject.optLong("expireTime");
    	instance.memberLevelPoint = jsonObject.optLong("memberLevelPoint");
    	
    	return instance;
    } 
  
    public JSONObject serialize() throws JSONException {
    	JSONObject jsonObject = new JSONObject();
    	
    	// Numbers are written unconditionally, and nothing ties levelMinPoint to levelMaxPoint or
    	// startTime to expireTime, so any ordering passes through unchanged.
    	jsonObject.put("pointNumId", this.pointNumId);
    	jsonObject.put("levelId", this.levelId);
    	if(this.levelUrl != null)
    		jsonObject.put("levelUrl", this.levelUrl);
    	jsonObject.put("levelMinPoint", this.levelMinPoint);
    	jsonObject.put("levelMaxPoint", this.levelMaxPoint);
    	if(this.levelName != null)
    		jsonObject.put("levelName", this.levelName);
    	jsonObject.put("startTime", this.startTime);
    	jsonObject.put("expireTime", this.expireTime);
    	jsonObject.put("memberLevelPoint", this.memberLevelPoint);
    	
    	return jsonObject;
    }
};
