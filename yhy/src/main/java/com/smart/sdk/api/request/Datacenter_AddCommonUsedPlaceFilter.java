/*
 * Adds a common place filter through datacenter.addCommonUsedPlaceFilter. Unlike most requests
 * here, the constructor adds no parameters, so setPlaceFilterParam has to be called before the
 * request is sent to put the serialized filter under placeFilterParam.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_DATACENTER_PlaceFilterParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *添加常用地点筛选条件
 */
public class Datacenter_AddCommonUsedPlaceFilter extends BaseRequest<Api_BoolResp> {
	public Datacenter_AddCommonUsedPlaceFilter() {
		super("datacenter.addCommonUsedPlaceFilter", 8192);
	}

	public void setPlaceFilterParam(Api_DATACENTER_PlaceFilterParam placeFilterParam) {
		try {
			// A null filter throws inside serialize() and comes out as the SERIALIZE_ERROR
			// LocalException.
			params.put("placeFilterParam", placeFilterParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}


	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_BoolResp getResult(JSONObject jsonObject) {
		try {
			return Api_BoolResp.deserialize(jsonObject);
		} catch (Exception e) {
			// Parse errors are logged, and the caller gets null.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
	}
}
