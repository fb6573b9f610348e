/*
 * Requests resourcecenter.getDiscoverPageContent with a list of codes packed into one JSON-array
 * string, and decodes the reply into Api_RESOURCECENTER_DiscoverPageContent, or null if decoding
 * throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_DiscoverPageContent;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Resourcecenter_GetDiscoverPageContent extends BaseRequest<Api_RESOURCECENTER_DiscoverPageContent>{

	public Resourcecenter_GetDiscoverPageContent(List<String> codes) {
		super("resourcecenter.getDiscoverPageContent", 0);
		try {
			JSONArray array = new JSONArray();
			// A null list is still sent, as an empty array "[]". Codes ["a","b"] become the single
			// string ["a","b"], in list order and with any duplicates kept.
			if (codes != null) {
				for (String item : codes) {
					array.put(item);
				}
			}
			params.put("codes", array.toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int code = response.code;
		return code;
	}

	@Override
	protected Api_RESOURCECENTER_DiscoverPageContent getResult(JSONObject response) {
		try {
			return Api_RESOURCECENTER_DiscoverPageContent.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_DiscoverPageContent deserialize failed.");
		}

		return null;
	}
	
	
}
