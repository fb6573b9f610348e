/*
 * Holds a group rating: the group and seller ids, the group and seller scores, per-item and
 * per-seller rating text lists, and free content. It converts these to and from org.json objects
 * under the same key names. The text deserialize parses the string and hands off to the JSONObject
 * deserialize, which fills each field with opt readers, so absent keys leave default values.
 * serialize does the reverse, always writing the numeric fields and writing the lists and content
 * only when they are non-null.
 */
package com.smart.sdk.api.resp;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PostGroupRateParam
{

	/**
	 * 组ID
	 */
	public long groupId;

	/**
	 * 卖家ID
	 */
	public long sellerId;

	/**
	 * 对组的评价
	 */
	public int groupPoint;

	/**
	 * 对组内单个宝贝的评价内容列表
	 */
	public List<String> groupRateList;

	/**
	 * 对卖家的综合评分
	 */
	public int sellerPoint;

	/**
	 * 对卖家的具体评分
	 */
	public List<String> sellerRateList;

	/**
	 * 评论内容
	 */
	public String content;


	/**
	 * deserialize:(对象反序列化). <br/>
	 * @param Josn
	 * @return Api_TRADEMANAGER_PostGroupRateParam 返回反序列化后的实例<br/>
	 * @throws JSONException
	 */
	public static Api_TRADEMANAGER_PostGroupRateParam deserialize(String Josn) throws JSONException {
		// Null or empty text yields null without parsing; any other malformed text makes the
		// JSONObject constructor throw JSONException.
		if( Josn == null || Josn.isEmpty() ) return null;
		return deserialize(new JSONObject(Josn));
	}

	/**
	 * deserialize:(实体类型对象反序列化). <br/>
	 * @param jsonObject
	 * @return Api_TRADEMANAGER_PostGroupRateParam 返回反序列化后的实例<br/>
	 * @throws JSONException
	 */
	public static Api_TRADEMANAGER_PostGroupRateParam deserialize(JSONObject jsonObject) throws JSONException {
		// An object with no keys also counts as absent, so "{}" deserializes to null rather than
		// to an instance with zero ids.
		if( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 ) return null;

		Api_TRADEMANAGER_PostGroupRateParam object = new Api_TRADEMANAGER_PostGroupRateParam();
			// optLong returns 0 when the key is missing or not numeric, so a missing groupId can't
			// be told apart from an explicit 0.
			object.groupId = jsonObject.optLong("groupId");
			object.sellerId = jsonObject.optLong("sellerId");
			object.groupPoint = jsonObject.optInt("groupPoint");
			JSONArray group_jsonArray = jsonObject.optJSONArray("groupRateList");
			// A missing or non-array groupRateList leaves the field null, and serialize then
			// leaves it out, so a round trip keeps it absent.
			if( group_jsonArray != null ) {
				int len = group_jsonArray.length();
				object.groupRateList = new java.util.ArrayList<String>(len);
				for(int i=0; i<len; i++){
					// JSON nulls are kept as null entries. add(i, null) appends because i always
					// equals the list's current size, so the list stays aligned with the array:
					// ["a", null] becomes a two-entry list.
					if( !group_jsonArray.isNull(i) ) 
						object.groupRateList.add(group_jsonArray.optString(i, null));
					else 
						object.groupRateList.add(i,null);
				}
			}
			object.sellerPoint = jsonObject.optInt("sellerPoint");
			JSONArray seller_jsonArray = jsonObject.optJSONArray("sellerRateList");
			if( seller_jsonArray != null ) {
				int len = seller_jsonArray.length();
				object.sellerRateList = new java.util.ArrayList<String>(len);
				for(int i=0; i<len; i++){
					if( !seller_jsonArray.isNull(i) ) 
						object.sellerRateList.add(seller_jsonArray.optString(i, null));
					else 
						object.sellerRateList.add(i,null);
				}
			}
			// isNull is true both for a missing key and for JSON null, so content stays null in
			// either case.
			if( !jsonObject.isNull("content" ) ) {
				object.content = jsonObject.optString("content", null);
		}
		return object;
	}

	/**
	 * serialize:(对象的序列化操作). <br/>
	 *
	 * @return JSONObject 序列化后的Josn对象<br/>
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("groupId", this.groupId);
		jsonObject.put("sellerId", this.sellerId);
		jsonObject.put("groupPoint", this.groupPoint);
		if( this.groupRateList != null) {
			JSONArray group_jsonArray = new JSONArray();
				for(String val : this.groupRateList){
					group_jsonArray.put(val);
				}
			jsonObject.put("groupRateList", group_jsonArray);
		}
		jsonObject.put("sellerPoint", this.sellerPoint);
		if( this.sellerRateList != null) {
			JSONArray seller_jsonArray = new JSONArray();
				for(String val : this.sellerRateList){
					seller_jsonArray.put(val);
				}
			jsonObject.put("sellerRateList", seller_jsonArray);
		}
		// Null content is left out rather than written as JSON null; deserialize reads the missing
		// key back as null.
		if( this.content != null) {
			jsonObject.put("content", this.content);
		}
		return jsonObject;
	}
}
