package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every long and int field is always written, even when 0, so an unset numeric field and an
 * explicit 0 produce the same JSON.
 */
@SuppressWarnings("serial")
public class Api_DATACENTER_QueryItemDetailQuery {

	/**
	 * CATEGORY_ID
     * type: long
	 */
	public long categoryId;              

	/**
	 * START_DATE
     * type: long
	 */
	public long startDate;               

	/**
	 * END_DATE
     * type: long
	 */
	public long endDate;                 

	/**
	 * CONSUME_START_DATE
     * type: long
	 */
	public long consumeStartDate;        

	/**
	 * CONSUME_END_DATE
     * type: long
	 */
	public long consumeEndDate;          

	/**
	 * CITY_CODE
     * type: int
	 */
	public int cityCode;                 

	/**
	 * PLACE_CODE
     * type: String
	 */
	public String placeCode;             

	/**
	 * PLACE_Name
     * type: String
	 */
	public String placeName;             

	/**
	 * 商品Id
     * type: long
	 */
	public long itemId;                  

	/**
	 * BAR_CODE
     * type: String
	 */
	public String barCode;               

	/**
	 * itemTitle
     * type: String
	 */
	public String itemTitle;             

	/**
	 * 订单号
     * type: long
	 */
	public long bizOrderId;              

	/**
	 * BUYER_NICK
     * type: String
	 */
	public String buyerNick;             

	/**
	 * BUYER_PHONE
     * type: String
	 */
	public String buyerPhone;            

	/**
	 * PAY_TYPE
     * type: int
	 */
	public int payType;                  

	/**
	 * 来源
     * type: int
	 */
	public int appId;                    

	/**
	 * STATUS_CODE
     * type: String
	 */
	public String statusCode;            

	/**
	 * ORDER_TYPE
     * isArray: true
	 */
	public int[] orderType;                  

	/**
	 * ORG_ID
     * type: long
	 */
	public long orgId;                   

	/**
	 * SELLER_ID
     * type: long
	 */
	public long sellerId;                


	 /**
     * decode Api_DATACENTER_QueryItemDetailQuery.
     * @param jsonString json string data
     */
	public static Api_DATACENTER_QueryItemDetailQuery deserialize(String jsonString) throws JSONException {
		// Null or empty text gives null; non-object text throws JSONException.
		if(jsonString == null || jsonString.isEmpty()) {
			return null;
		}

		Api_DATACENTER_QueryItemDetailQuery ret = null;
		JSONObject json = new JSONObject(jsonString);
		ret = Api_DATACENTER_QueryItemDetailQuery.deserialize(json);

		return ret;
	}

	/**
     * decode Api_DATACENTER_QueryItemDetailQuery.
     * @param json json data
     */
	public static Api_DATACENTER_QueryItemDetailQuery deserialize(JSONObject json) throws JSONException {
		// An empty object returns null instead of an instance with all zeros.
		if(json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
	
		// Every numeric key below uses optLong or optInt, so absent, null or non-numeric values
		// read as 0. cityCode is an int here, while other classes in this package hold it as a
		// String, so a non-numeric city code decodes as 0.
		Api_DATACENTER_QueryItemDetailQuery ret = new Api_DATACENTER_QueryItemDetailQuery();
	
		//primary type data parse
		
		// # long CATEGORY_ID
		ret.categoryId = json.optLong("categoryId");

		// # long START_DATE
		ret.startDate = json.optLong("startDate");

		// # long END_DATE
		ret.endDate = json.optLong("endDate");

		// # long CONSUME_START_DATE
		ret.consumeStartDate = json.optLong("consumeStartDate");

		// # long CONSUME_END_DATE
		ret.consumeEndDate = json.optLong("consumeEndDate");

		// # int CITY_CODE
		ret.cityCode = json.optInt("cityCode");

		// # String PLACE_CODE
		if(!json.isNull("placeCode")) {
			// A missing key or JSON null leaves the field null; this applies to every String field
			// below.
			ret.placeCode = json.optString("placeCode", null);
		}

		// # String PLACE_Name
		if(!json.isNull("placeName")) {
			ret.placeName = json.optString("placeName", null);
		}

		// # long 商品Id
		ret.itemId = json.optLong("itemId");

		// # String BAR_CODE
		if(!json.isNull("barCode")) {
			ret.barCode = json.optString("barCode", null);
		}

		// # String itemTitle
		if(!json.isNull("itemTitle")) {
			ret.itemTitle = json.optString("itemTitle", null);
		}

		// # long 订单号
		ret.bizOrderId = json.optLong("bizOrderId");

		// # String BUYER_NICK
		if(!json.isNull("buyerNick")) {
			ret.buyerNick = json.optString("buyerNick", null);
		}

		// # String BUYER_PHONE
		if(!json.isNull("buyerPhone")) {
			ret.buyerPhone = json.optString("buyerPhone", null);
		}

		// # int PAY_TYPE
		ret.payType = json.optInt("payType");

		// # int 来源
		ret.appId = json.optInt("appId");

		// # String STATUS_CODE
		if(!json.isNull("statusCode")) {
			ret.statusCode = json.optString("statusCode", null);
		}

		// # int ORDER_TYPE
		JSONArray jsonArr_orderType = json.optJSONArray("orderType");
		// An absent key leaves orderType null; an empty array gives a zero-length array.
		if( jsonArr_orderType != null) {
			int len = jsonArr_orderType.length();
			ret.orderType = new int[len];
			for(int i = 0; i < len; i++) {
				// Unlike the object lists, every position is kept: a null or non-numeric element
				// becomes 0, so the array length always equals the JSON array length.
				ret.orderType[i] = jsonArr_orderType.optInt(i);
			}
		}

		// # long ORG_ID
		ret.orgId = json.optLong("orgId");

		// # long SELLER_ID
		ret.sellerId = json.optLong("sellerId");

		return ret;
	}

	/**
     * encode QueryItemDetailQuery object data to json object.
     * @return json object.
     */
	public JSONObject serialize() throws JSONException {

		// Keys holding null Strings are omitted, while numeric keys are always present.
		JSONObject json = new JSONObject();

		// # long CATEGORY_ID
		json.put("categoryId", categoryId);

		// # long START_DATE
		json.put("startDate", startDate);

		// # long END_DATE
		json.put("endDate", endDate);

		// # long CONSUME_START_DATE
		json.put("consumeStartDate", consumeStartDate);

		// # long CONSUME_END_DATE
		json.put("consumeEndDate", consumeEndDate);

		// # int CITY_CODE
		json.put("cityCode", cityCode);

		// # String PLACE_CODE
		if(placeCode!=null) {
			json.put("placeCode", placeCode);
		}

		// # String PLACE_Name
		if(placeName!=null) {
			json.put("placeName", placeName);
		}

		// # long 商品Id
		json.put("itemId", itemId);

		// # String BAR_CODE
		if(barCode!=null) {
			json.put("barCode", barCode);
		}

		// # String itemTitle
		if(itemTitle!=null) {
			json.put("itemTitle", itemTitle);
		}

		// # long 订单号
		json.put("bizOrderId", bizOrderId);

		// # String BUYER_NICK
		if(buyerNick!=null) {
			json.put("buyerNick", buyerNick);
		}

		// # String BUYER_PHONE
		if(buyerPhone!=null) {
			json.put("buyerPhone", buyerPhone);
		}

		// # int PAY_TYPE
		json.put("payType", payType);

		// # int 来源
		json.put("appId", appId);

		// # String STATUS_CODE
		if(statusCode!=null) {
			json.put("statusCode", statusCode);
		}

		// # int ORDER_TYPE
		if(orderType != null) {
			// A null orderType omits the key and an empty one writes an empty array; the ints keep
			// their order.
			JSONArray jsonArray_orderType = new JSONArray();
			for(int iterator : orderType) {
				jsonArray_orderType.put(iterator);
			}
			json.put("orderType", jsonArray_orderType);
		}

		// # long ORG_ID
		json.put("orgId", orgId);

		// # long SELLER_ID
		json.put("sellerId", sellerId);

		return json;
	}

}
