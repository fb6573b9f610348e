package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Amounts are longs, and the two ratios are Strings carried as text without any numeric check.
 */
@SuppressWarnings("serial")
public class Api_DATACENTER_RankResult {

	/**
	 * CITY_NAME
     * type: String
	 */
	public String cityName;              

	/**
	 * TOTAL_REVENUE_AMOUNT
     * type: long
	 */
	public long totalRevenueAmount;      

	/**
	 * MAIN_REVENUE_AMOUNT
     * type: long
	 */
	public long mainRevenueAmount;       

	/**
	 * COST
     * type: long
	 */
	public long cost;                    

	/**
	 * REVENUE_RATIO
     * type: String
	 */
	public String revenueRatio;          

	/**
	 * DIGEST_RATIO
     * type: String
	 */
	public String digestRatio;           


	 /**
     * decode Api_DATACENTER_RankResult.
     * @param jsonString json string data
     */
	public static Api_DATACENTER_RankResult deserialize(String jsonString) throws JSONException {
		if(jsonString == null || jsonString.isEmpty()) {
			return null;
		}

		Api_DATACENTER_RankResult ret = null;
		JSONObject json = new JSONObject(jsonString);
		ret = Api_DATACENTER_RankResult.deserialize(json);

		return ret;
	}

	/**
     * decode Api_DATACENTER_RankResult.
     * @param json json data
     */
	public static Api_DATACENTER_RankResult deserialize(JSONObject json) throws JSONException {
		// An empty object gives null; a serialized instance always has the three long keys, so it
		// never reaches this branch.
		if(json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
	
		// Missing or non-numeric amount keys read as 0, the same as a sent 0.
		Api_DATACENTER_RankResult ret = new Api_DATACENTER_RankResult();
	
		//primary type data parse
		
		// # String CITY_NAME
		if(!json.isNull("cityName")) {
			ret.cityName = json.optString("cityName", null);
		}

		// # long TOTAL_REVENUE_AMOUNT
		ret.totalRevenueAmount = json.optLong("totalRevenueAmount");

		// # long MAIN_REVENUE_AMOUNT
		ret.mainRevenueAmount = json.optLong("mainRevenueAmount");

		// # long COST
		ret.cost = json.optLong("cost");

		// # String REVENUE_RATIO
		if(!json.isNull("revenueRatio")) {
			// A numeric ratio value is taken in its text form; a missing key or JSON null leaves
			// the field null.
			ret.revenueRatio = json.optString("revenueRatio", null);
		}

		// # String DIGEST_RATIO
		if(!json.isNull("digestRatio")) {
			ret.digestRatio = json.optString("digestRatio", null);
		}

		return ret;
	}

	/**
     * encode RankResult object data to json object.
     * @return json object.
     */
	public JSONObject serialize() throws JSONException {

		// Null Strings are omitted; the three amounts are always written.
		JSONObject json = new JSONObject();

		// # String CITY_NAME
		if(cityName!=null) {
			json.put("cityName", cityName);
		}

		// # long TOTAL_REVENUE_AMOUNT
		json.put("totalRevenueAmount", totalRevenueAmount);

		// # long MAIN_REVENUE_AMOUNT
		json.put("mainRevenueAmount", mainRevenueAmount);

		// # long COST
		json.put("cost", cost);

		// # String REVENUE_RATIO
		if(revenueRatio!=null) {
			json.put("revenueRatio", revenueRatio);
		}

		// # String DIGEST_RATIO
		if(digestRatio!=null) {
			json.put("digestRatio", digestRatio);
		}

		return json;
	}

}
