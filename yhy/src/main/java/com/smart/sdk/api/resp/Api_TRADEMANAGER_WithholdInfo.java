/*
 * Carries withholding details (two amounts, a nickname and a user ID) and maps them to and from a
 * JSON object with matching keys. Numbers default to 0 when they are missing or unparseable;
 * nickname is copied only when present and not null, and is written back only when set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_WithholdInfo
{
	//<summary>
	//代扣金额，将在签约后用户的第一笔订单开始时扣除，单位：分
	//</summary>
	public long amount;
	//<summary>
	//放卡金额，将在签约后用户的第一笔订单开始时扣除，单位：分
	//</summary>
	public long placeCardAmount;
	//<summary>
	//用户注册的微信微信昵称，如果用户没有注册，则为用户的代扣昵称
	//</summary>
	public String nickname;
	//<summary>
	//扣款用户ID
	//</summary>
	public long userId;

	public static Api_TRADEMANAGER_WithholdInfo deserialize(String jsonStr) throws JSONException{
		if(jsonStr == null || jsonStr.isEmpty()){
			return null;
		}
		
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRADEMANAGER_WithholdInfo deserialize(JSONObject json) throws JSONException{
		// Returns null for an empty object, so a caller cannot tell {} apart from absent data.
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		
		Api_TRADEMANAGER_WithholdInfo obj = new Api_TRADEMANAGER_WithholdInfo();
		
		obj.amount = json.optLong("amount");
		obj.placeCardAmount = json.optLong("placeCardAmount");
		if(!json.isNull("nickname")){
			obj.nickname = json.optString("nickname", null);
		}
		obj.userId = json.optLong("userId");
		
		return obj;
	}
	
	// 序列化
	public JSONObject serialize() throws JSONException
	{
		JSONObject json_Obj = new JSONObject();
		
		json_Obj.put("amount", this.amount);
		json_Obj.put("placeCardAmount", this.placeCardAmount);
		// Omitting a null nickname keeps serialize's output consistent with deserialize, which
		// maps a missing key to null.
		if(this.nickname != null){
			json_Obj.put("nickname", this.nickname);
		}
		json_Obj.put("userId", this.userId);
		
		return json_Obj;
	}
}
