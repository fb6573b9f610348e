/*
 * Builds the items.getCityActivityDetail call. The activity's itemId is sent as a decimal string,
 * and the reply is parsed into an Api_ITEMS_CityActivityDetail.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_CityActivityDetail;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/*  
 * 城市活动明细
 *
 * @param itemId 城市活动ID
 */
public class Items_GetCityActivityDetail extends BaseRequest<Api_ITEMS_CityActivityDetail>{
	public Items_GetCityActivityDetail(long itemId) {
		super("items.getCityActivityDetail", 0);
		
		try {
			params.put("itemId", String.valueOf(itemId));
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}
	
	@Override
	protected Api_ITEMS_CityActivityDetail getResult(JSONObject jo) {
		try {
			return Api_ITEMS_CityActivityDetail.deserialize(jo);
		} catch (Exception ex) {
			// On a parse failure the exception is logged rather than rethrown, and execution falls
			// through to return null.
			logger.error(ex, "Api_ITEMS_CityActivityDetail deserialize failed.");
		}
		return null;
	}
	
	public int handleError() {
		if(response.code == 4000002) {
	            return response.code;
	        }
	        return response.code;
	    }
}
