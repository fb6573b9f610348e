/*
 * Describes a ticket card by id, name and two usage counters, converting them to and from JSON
 * keys named after the fields. It is the nested form that the item type reads and writes under
 * addTicketCardVO. Numeric fields default to 0 when absent and are always written, while name is
 * written only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_AddTicketCardVO {

	public long id;
	public String name;
	public int useCount;
	public int useLimit;
	
	public Api_ITEMS_AddTicketCardVO(){
	
	}

	public static Api_ITEMS_AddTicketCardVO deserialize(String jsonString) throws JSONException{
		if( jsonString == null || jsonString.isEmpty() )
			return null;
			
		return deserialize(new JSONObject(jsonString));
	}
	
	/**
	 * Returns null for an empty object, which the item type then stores as a null addTicketCardVO.
	 */
	public static Api_ITEMS_AddTicketCardVO deserialize(JSONObject jsonObject) throws JSONException{
		if( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 )
			return null;
			
		Api_ITEMS_AddTicketCardVO model = new Api_ITEMS_AddTicketCardVO();
		
		model.id = jsonObject.optLong("id");
		
		if( ! jsonObject.isNull("name") ){
			model.name = jsonObject.optString("name",null);
		}
		
		model.useCount = jsonObject.optInt("useCount");
		
		model.useLimit = jsonObject.optInt("useLimit");
		
		return model;
	}
	
	public JSONObject serialize() throws JSONException{
		JSONObject jsonObject = new JSONObject();
		
		jsonObject.put("id",this.id);
		
		if( this.name != null ){
			jsonObject.put("name",this.name);
		}
		
		jsonObject.put("useCount",this.useCount);
		
		jsonObject.put("useLimit",this.useLimit);
		
		return jsonObject;
	}	
}
