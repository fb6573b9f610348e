/*
 * Holds the filters of a seller-side order query (ids, status lists, date ranges, buyer and item
 * details, city, app and pay type) and converts them to and from org.json objects. The three
 * status filters are int arrays read from and written to JSON arrays, and the other fields map one
 * key to one value. Numeric fields default to 0 when their keys are missing, so a round trip
 * writes every numeric key even if it was absent, while string and array keys stay absent when
 * null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* 商家查询的实体类
*/
public class Api_TRADEMANAGER_OrderForSellerQuery {
	/**
	 * orgId
	 */
	public long orgId;
	/**
	 * sellerId
	 */
	public long sellerId;
	/**
	 * 订单id
	 */
	public long bizOrderId;
	/**
	 * 订单类型
	 */
	public int[] orderType;
	/**
	 * 支付状态
	 */
	public int[] payStatus;
	/**
	 * 物流状态
	 */
	public int[] logisticsStatus;
	/**
	 * 开始时间
	 */
	public long startDate;
	/**
	 * 结束时间
	 */
	public long endDate;
	/**
	 * 消费的开始时间
	 */
	public long consumeStartDate;
	/**
	 * 消费的结束时间
	 */
	public long consumeEndDate;
	/**
	 * 买家昵称
	 */
	public String buyerNick;
	/**
	 * 买家手机号
	 */
	public String buyerPhone;
	/**
	 * 商品id
	 */
	public long itemId;
	/**
	 * 商品名称
	 */
	public String itemTitle;
	/**
	 * 城市code
	 */
	public int cityCode;
	/**
	 * 状态的code
	 */
	public String statusCode;
	
	public int appId;
	
	public int payType;
	/**
	 * 买家id
	 */
	public long buyerId;
	
	public Api_TRADEMANAGER_OrderForSellerQuery() {
		super();
	}
	
	/**
	* JSON字符串转为本类实例
	* @param json JSON字符串对象
	* @return 本类实例对象
	*/
	public static Api_TRADEMANAGER_OrderForSellerQuery deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty())
			return null;
		return deserialize(new JSONObject(json));
	}
	
	/**
	* JSON对象转为本类实例
	* @param json JSON对象
	* @return 本类实例对象
	*/
	public static Api_TRADEMANAGER_OrderForSellerQuery deserialize(JSONObject json) throws JSONException {
		// Any null, JSON null or empty object returns null instead of a query holding only
		// defaults.
		if (json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		Api_TRADEMANAGER_OrderForSellerQuery instance = new Api_TRADEMANAGER_OrderForSellerQuery();
		instance.orgId = json.optLong("orgId");
		instance.sellerId = json.optLong("sellerId");
		instance.bizOrderId = json.optLong("bizOrderId");
		// A missing or non-array orderType leaves the field null, an empty array gives a
		// zero-length array, and each element that is not a number becomes 0, so [1, "x", 3] reads
		// as {1, 0, 3}.
		JSONArray jsonArray = json.optJSONArray("orderType");
		if (jsonArray != null) {
			int length = jsonArray.length();
			instance.orderType = new int[length];
			for (int i = 0; i < length; i++)
				instance.orderType[i] = jsonArray.optInt(i);
		}
		// The same variable is reused for each array key, and each block reassigns it first, so a
		// missing payStatus cannot pick up the previous array.
		jsonArray = json.optJSONArray("payStatus");
		if (jsonArray != null) {
			int length = jsonArray.length();
			instance.payStatus = new int[length];
			for (int i = 0; i < length; i++)
				instance.payStatus[i] = jsonArray.optInt(i);
		}
		jsonArray = json.optJSONArray("logisticsStatus");
		if (jsonArray != null) {
			int length = jsonArray.length();
			instance.logisticsStatus = new int[length];
			for (int i = 0; i < length; i++)
				instance.logisticsStatus[i] = jsonArray.optInt(i);
		}
		instance.startDate = json.optLong("startDate");
		instance.endDate = json.optLong("endDate");
		instance.consumeStartDate = json.optLong("consumeStartDate");
		instance.consumeEndDate = json.optLong("consumeEndDate");
		// A missing or JSON-null key leaves the string field null.
		if (!json.isNull("buyerNick"))
			instance.buyerNick = json.optString("buyerNick", null);
		if (!json.isNull("buyerPhone"))
			instance.buyerPhone = json.optString("buyerPhone", null);
		instance.itemId = json.optLong("itemId");
		if (!json.isNull("itemTitle"))
			instance.itemTitle = json.optString("itemTitle", null);
		instance.cityCode = json.optInt("cityCode");
		if (!json.isNull("statusCode"))
			instance.statusCode = json.optString("statusCode", null);
		instance.appId = json.optInt("appId");
		instance.payType = json.optInt("payType");
		instance.buyerId = json.optLong("buyerId");
		return instance;
	}
	
	/**
	* 本类实例转为JSON对象
	* @return JSON对象
	*/
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("orgId", orgId);
		json.put("sellerId", sellerId);
		json.put("bizOrderId", bizOrderId);
		// Null arrays are left out, but a zero-length array is written as [], so the difference
		// between null and empty survives a round trip.
		if (orderType != null) {
			JSONArray jsonArray = new JSONArray();
			for (int number : this.orderType)
				jsonArray.put(number);
			json.put("orderType", jsonArray);
		}
		if (payStatus != null) {
			JSONArray jsonArray = new JSONArray();
			for (int number : this.payStatus)
				jsonArray.put(number);
			json.put("payStatus", jsonArray);
		}
		if (logisticsStatus != null) {
			JSONArray jsonArray = new JSONArray();
			for (int number : this.logisticsStatus)
				jsonArray.put(number);
			json.put("logisticsStatus", jsonArray);
		}
		// Dates are written as raw long values, and nothing here checks startDate against endDate
		// or consumeStartDate against consumeEndDate.
		json.put("startDate", startDate);
		json.put("endDate", endDate);
		json.put("consumeStartDate", consumeStartDate);
		json.put("consumeEndDate", consumeEndDate);
		if (buyerNick != null)
			json.put("buyerNick", buyerNick);
		if (buyerPhone != null)
			json.put("buyerPhone", buyerPhone);
		json.put("itemId", itemId);
		if (itemTitle != null)
			json.put("itemTitle", itemTitle);
		json.put("cityCode", cityCode);
		if (statusCode != null)
			json.put("statusCode", statusCode);
		json.put("appId", appId);
		json.put("payType", payType);
		json.put("buyerId", buyerId);
		return json;
	}
}
