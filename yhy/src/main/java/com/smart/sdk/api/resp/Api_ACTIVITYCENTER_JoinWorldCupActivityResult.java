/*
 * Converts a joined player's profile between JSON and fields: text identity and physique values,
 * user and join ids, a join time as a long, and six ratings held as doubles. Strings are read only
 * when present and non-null, ids and time default to 0, and ratings come from optDouble, which
 * yields NaN for a missing rating. serialize treats that NaN as the mark of a missing rating, so
 * both methods must keep using the same default for the round trip to hold.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_JoinWorldCupActivityResult
{
	public String nikeName;
	public String icon;
	public long userId;
	public long joinId;
	public String positionDes;
	public String height;
	public String weight;
	public String usualFootDes;
	public long joinTime;
	public double shooting;
	public double withBall;
	public double passBall;
	public double body;
	public double speed;
	public double defensive;
	public static Api_ACTIVITYCENTER_JoinWorldCupActivityResult deserialize(String json)throws JSONException
	{
		if(json == null || json.isEmpty())return null;
		JSONObject obj = new JSONObject(json);
		return deserialize(obj);
	}
	public static Api_ACTIVITYCENTER_JoinWorldCupActivityResult deserialize(JSONObject obj)throws JSONException
	{
		// Null, empty or {} input gives null, so an empty object never yields an instance whose
		// ratings are all NaN.
		if(obj == null || obj == JSONObject.NULL || obj.length() <= 0)return null;
		Api_ACTIVITYCENTER_JoinWorldCupActivityResult _ACTIVITYCENTER_JoinWorldCupActivityResult = new Api_ACTIVITYCENTER_JoinWorldCupActivityResult();
		// isNull treats a missing key and an explicit JSON null alike, leaving the field null so
		// serialize skips it.
		if(!obj.isNull("nikeName")) _ACTIVITYCENTER_JoinWorldCupActivityResult.nikeName = obj.optString("nikeName",null);
		if(!obj.isNull("icon")) _ACTIVITYCENTER_JoinWorldCupActivityResult.icon = obj.optString("icon",null);
		// userId and joinId default to 0 when absent or not numeric, and serialize writes them
		// regardless, so after a round trip 0 cannot be told apart from missing.
		_ACTIVITYCENTER_JoinWorldCupActivityResult.userId = obj.optLong("userId");
		_ACTIVITYCENTER_JoinWorldCupActivityResult.joinId = obj.optLong("joinId");
		if(!obj.isNull("positionDes")) _ACTIVITYCENTER_JoinWorldCupActivityResult.positionDes = obj.optString("positionDes",null);
		if(!obj.isNull("height")) _ACTIVITYCENTER_JoinWorldCupActivityResult.height = obj.optString("height",null);
		if(!obj.isNull("weight")) _ACTIVITYCENTER_JoinWorldCupActivityResult.weight = obj.optString("weight",null);
		if(!obj.isNull("usualFootDes")) _ACTIVITYCENTER_JoinWorldCupActivityResult.usualFootDes = obj.optString("usualFootDes",null);
		// joinTime is kept as a raw long; nothing here converts or checks its unit.
		_ACTIVITYCENTER_JoinWorldCupActivityResult.joinTime = obj.optLong("joinTime");
		// optDouble returns NaN for a missing key, an explicit null or a non-numeric value, and
		// parses numeric text, so {"shooting":"7.5"} reads as 7.5.
		_ACTIVITYCENTER_JoinWorldCupActivityResult.shooting = obj.optDouble("shooting");
		_ACTIVITYCENTER_JoinWorldCupActivityResult.withBall = obj.optDouble("withBall");
		_ACTIVITYCENTER_JoinWorldCupActivityResult.passBall = obj.optDouble("passBall");
		_ACTIVITYCENTER_JoinWorldCupActivityResult.body = obj.optDouble("body");
		_ACTIVITYCENTER_JoinWorldCupActivityResult.speed = obj.optDouble("speed");
		_ACTIVITYCENTER_JoinWorldCupActivityResult.defensive = obj.optDouble("defensive");
		return _ACTIVITYCENTER_JoinWorldCupActivityResult;
	}
	public JSONObject serialize()throws JSONException
	{
		JSONObject obj = new JSONObject();
		// Null text fields are left out; the numbers are always written, except a NaN rating.
		if(nikeName != null) obj.put("nikeName",nikeName);
		if(icon != null) obj.put("icon",icon);
		// The ids and joinTime are put unconditionally, so a defaulted 0 is written as 0.
		obj.put("userId",userId);
		obj.put("joinId",joinId);
		if(positionDes != null) obj.put("positionDes",positionDes);
		if(height != null) obj.put("height",height);
		if(weight != null) obj.put("weight",weight);
		if(usualFootDes != null) obj.put("usualFootDes",usualFootDes);
		obj.put("joinTime",joinTime);
		// JSONObject.put rejects NaN and infinities with JSONException, so a NaN rating (one that
		// was missing on read) is left out, as it was in the input.
		if(!Double.isNaN(shooting)) obj.put("shooting",shooting);
		// A rating of 0.0 is not NaN and is written, so only a rating that was missing or
		// unreadable on input disappears from the output.
		if(!Double.isNaN(withBall)) obj.put("withBall",withBall);
		if(!Double.isNaN(passBall)) obj.put("passBall",passBall);
		if(!Double.isNaN(body)) obj.put("body",body);
		if(!Double.isNaN(speed)) obj.put("speed",speed);
		if(!Double.isNaN(defensive)) obj.put("defensive",defensive);
		return obj;
	}
}
