/*
 * Asks resourcecenter.getDestList for the city list with no parameters and reads the reply as an
 * Api_RESOURCECENTER_CityList; getResult returns null if parsing fails and handleError returns the
 * reply code unchanged.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_CityList;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * @Description:获取城市列表
 *
 */
public class Resourcecenter_GetDestList extends
	BaseRequest<Api_RESOURCECENTER_CityList> {

	public Resourcecenter_GetDestList() {
		super("resourcecenter.getDestList", 0);
	}

	@Override
	protected Api_RESOURCECENTER_CityList getResult(JSONObject json) {
		try {
			Api_RESOURCECENTER_CityList result = Api_RESOURCECENTER_CityList.deserialize(json);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_CityList deserialize failed.");
		}
		// Null means the reply could not be parsed.
		return null;
	}

	@Override
	public int handleError() {
		switch (response.code) {
		default:
			break;
		}
		return response.code;
	}

}
