/*
 * Asks resourcecenter.getDestCityPageContent for one city's page content, sending the city code
 * and a list of codes packed into a JSON array string, and reads the reply as an
 * Api_RESOURCECENTER_DestCityPageContent, or null on parse failure.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_DestCityPageContent;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description:得到专题内容
 *
 */
public class Resourcecenter_GetDestCityPageContent extends
	BaseRequest<Api_RESOURCECENTER_DestCityPageContent>{

	public Resourcecenter_GetDestCityPageContent(String cityCode, List<String> codes) {
		super("resourcecenter.getDestCityPageContent", 0);
		try {
			params.put("cityCode", cityCode);
			JSONArray array = new JSONArray();
			// A null list is treated as empty, so codes is then sent as "[]" rather than failing.
			if (codes != null) {
				for (String str : codes) {
					array.put(str);
				}
			}
			// Codes "A" and "B" are sent as the single string ["A","B"], in list order.
			params.put("codes", array.toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_RESOURCECENTER_DestCityPageContent getResult(JSONObject json) {
		try {
			Api_RESOURCECENTER_DestCityPageContent result = Api_RESOURCECENTER_DestCityPageContent.deserialize(json);
			return result;
		} catch (Exception e) {
			logger
					.error(e, "Api_RESOURCECENTER_DestCityPageContent deserialize failed.");
		}
		// Reached only when deserialize threw; the error is logged.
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
