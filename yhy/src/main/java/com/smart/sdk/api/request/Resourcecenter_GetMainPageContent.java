/*
 * Requests resourcecenter.getMainPageContent for a list of page codes, sent as one JSON-array
 * string, and decodes the reply into Api_RESOURCECENTER_MainPageContent.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_MainPageContent;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Resourcecenter_GetMainPageContent extends BaseRequest<Api_RESOURCECENTER_MainPageContent>{

	public Resourcecenter_GetMainPageContent(List<String> pageCodes) {
		super("resourcecenter.getMainPageContent", 0);
		try {
			JSONArray array = new JSONArray();
			// If pageCodes is null, the pageCodes key is still sent, with the value "[]". A list
			// ["home","mine"] is sent as the text ["home","mine"], keeping list order and any
			// duplicates.
			if (pageCodes != null) {
				for (String item : pageCodes) {
					array.put(item);
				}
			}
			params.put("pageCodes", array.toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int code = response.code;
		return code;
	}

	@Override
	protected Api_RESOURCECENTER_MainPageContent getResult(JSONObject response) {
		// If decoding fails, the error is logged and the method returns null.
		try {
			return Api_RESOURCECENTER_MainPageContent.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_MainPageContent deserialize failed.");
		}

		return null;
	}
	
	
}
