/*
 * Requests resourcecenter.getMainSquareHomeInfo with a query object serialized to a JSON string,
 * and decodes the reply into Api_RESOURCECENTER_HomeInfoResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_HomeInfoResult;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_MainSquareHomeQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Resourcecenter_GetMainSquareHomeInfo extends BaseRequest<Api_RESOURCECENTER_HomeInfoResult>{

	public Resourcecenter_GetMainSquareHomeInfo(Api_RESOURCECENTER_MainSquareHomeQuery mainSquareHomeQuery) {
		super("resourcecenter.getMainSquareHomeInfo", 0);
		try {
			// The output of the query's serialize() is stored as text under mainSquareHomeQuery. A
			// null query, or a serialize() that throws, ends construction with LocalException
			// SERIALIZE_ERROR/1020.
			params.put("mainSquareHomeQuery", mainSquareHomeQuery.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int code = response.code;
		return code;
	}

	@Override
	protected Api_RESOURCECENTER_HomeInfoResult getResult(JSONObject response) {
		try {
			// Returns null instead of throwing when the reply cannot be decoded.
			return Api_RESOURCECENTER_HomeInfoResult.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_HomeInfoResult deserialize failed.");
		}

		return null;
	}
	
	
}
