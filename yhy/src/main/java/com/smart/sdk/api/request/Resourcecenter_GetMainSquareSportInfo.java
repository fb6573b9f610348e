/*
 * Requests resourcecenter.getMainSquareSportInfo with a sport query object serialized to a JSON
 * string, and decodes the reply into Api_RESOURCECENTER_SportInfoResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_MainSquareSportQuery;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_SportInfoResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Resourcecenter_GetMainSquareSportInfo extends BaseRequest<Api_RESOURCECENTER_SportInfoResult>{

	public Resourcecenter_GetMainSquareSportInfo(Api_RESOURCECENTER_MainSquareSportQuery mainSquareSportQuery) {
		super("resourcecenter.getMainSquareSportInfo", 0);
		try {
			// The output of the query's serialize() is stored as text under mainSquareSportQuery.
			// A null query, or a serialize() that throws, ends construction with LocalException
			// SERIALIZE_ERROR/1020.
			params.put("mainSquareSportQuery", mainSquareSportQuery.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int code = response.code;
		return code;
	}

	@Override
	protected Api_RESOURCECENTER_SportInfoResult getResult(JSONObject response) {
		try {
			// Returns null instead of throwing when the reply cannot be decoded.
			return Api_RESOURCECENTER_SportInfoResult.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_SportInfoResult deserialize failed.");
		}

		return null;
	}
	
	
}
