/*
 * Requests resourcecenter.getMainPublishBootInfo with a city name set at construction and an
 * optional city code added later through setCityCode, and decodes the reply into
 * Api_RESOURCECENTER_PublishBootResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_PublishBootResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Resourcecenter_GetMainPublishBootInfo extends BaseRequest<Api_RESOURCECENTER_PublishBootResult>{

	public Resourcecenter_GetMainPublishBootInfo(String cityName) {
		super("resourcecenter.getMainPublishBootInfo", 0);
		try {
			params.put("cityName", cityName);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	/**
	 * Writes into the same params the constructor filled, so the request can carry cityName alone
	 * or both keys. Errors are wrapped the same way as in the constructor, as LocalException
	 * SERIALIZE_ERROR/1020.
	 */
	public void setCityCode(String cityCode) {
		try {
			params.put("cityCode", cityCode);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int code = response.code;
		return code;
	}

	@Override
	protected Api_RESOURCECENTER_PublishBootResult getResult(JSONObject response) {
		try {
			return Api_RESOURCECENTER_PublishBootResult.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_PublishBootResult deserialize failed.");
		}

		return null;
	}
	
	
}
