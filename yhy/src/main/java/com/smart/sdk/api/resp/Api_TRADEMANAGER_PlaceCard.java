/*
 * Describes a card record for a store, with its ids, name, account amount, current balance and
 * card type, converted to and from org.json.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PlaceCard
{
	/** 卡页ID */
	public long id;
	/** 门店ID */
	public long orgId;
	/** 卡页名称 */
	public String name;
	/** 账户金额 */
	public long account;
	/** 当前余额 */
	public long presentBalance;
	/** 卡页类型 */
	public String cardType;

	public static Api_TRADEMANAGER_PlaceCard deserialize(
		String jsonString) throws JSONException
	{
		if(jsonString == null || jsonString.isEmpty())return null;
		return deserialize(new JSONObject(jsonString));
	}

	public static Api_TRADEMANAGER_PlaceCard deserialize(JSONObject json) throws JSONException
	{
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		Api_TRADEMANAGER_PlaceCard object = new Api_TRADEMANAGER_PlaceCard();
		object.id = json.optLong("id");
		object.orgId = json.optLong("orgId");
		// name and cardType stay null when absent or JSON null.
		if(!json.isNull("name")){
			object.name = json.optString("name",null);
		}
		// account and presentBalance are read as 0 when missing, so a card read without
		// presentBalance shows a zero balance.
		object.account = json.optLong("account");
		object.presentBalance = json.optLong("presentBalance");
		if(!json.isNull("cardType")){
			object.cardType = json.optString("cardType",null);
		}
		return object;
	}

	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		json.put("id",id);
		json.put("orgId",orgId);
		// Null strings are skipped on output, while all four long fields are always written.
		if(name != null){
			json.put("name",name);
		}
		json.put("account",account);
		json.put("presentBalance",presentBalance);
		if(cardType != null){
			json.put("cardType",cardType);
		}
		return json;
	}
}
