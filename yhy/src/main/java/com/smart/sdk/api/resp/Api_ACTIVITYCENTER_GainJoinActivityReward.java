/*
 * Maps three optional text values to and from JSON under the same key names. deserialize reads
 * each key that is present and non-null, and serialize writes back only the values that are set,
 * so a parsed object writes the same keys it came with.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_GainJoinActivityReward
{
	public String activityCode;
	public String userCode;
	public String enableKey;
	public static Api_ACTIVITYCENTER_GainJoinActivityReward deserialize(String json)throws JSONException
	{
		if(json == null || json.isEmpty())return null;
		JSONObject obj = new JSONObject(json);
		return deserialize(obj);
	}
	public static Api_ACTIVITYCENTER_GainJoinActivityReward deserialize(JSONObject obj)throws JSONException
	{
		if(obj == null || obj == JSONObject.NULL || obj.length() <= 0)return null;
		Api_ACTIVITYCENTER_GainJoinActivityReward _ACTIVITYCENTER_GainJoinActivityReward = new Api_ACTIVITYCENTER_GainJoinActivityReward();
		// isNull is true for a missing key and for an explicit JSON null alike, so either leaves
		// the field null; a non-string value such as a number is read as its text.
		if(!obj.isNull("activityCode")) _ACTIVITYCENTER_GainJoinActivityReward.activityCode = obj.optString("activityCode",null);
		if(!obj.isNull("userCode")) _ACTIVITYCENTER_GainJoinActivityReward.userCode = obj.optString("userCode",null);
		if(!obj.isNull("enableKey")) _ACTIVITYCENTER_GainJoinActivityReward.enableKey = obj.optString("enableKey",null);
		return _ACTIVITYCENTER_GainJoinActivityReward;
	}
	/**
	 * An instance with all three fields null serializes to {}, and deserialize would turn that
	 * back into null.
	 */
	public JSONObject serialize()throws JSONException
	{
		JSONObject obj = new JSONObject();
		if(activityCode != null) obj.put("activityCode",activityCode);
		if(userCode != null) obj.put("userCode",userCode);
		if(enableKey != null) obj.put("enableKey",enableKey);
		return obj;
	}
}
