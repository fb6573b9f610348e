/*
 * Requests resourcecenter.getMainSquareUserWalletInfo with a serialized wallet query, and decodes
 * the reply into Api_RESOURCECENTER_UserWalletResult, or null when decoding throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_MainSquareUserWalletQuery;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_UserWalletResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Resourcecenter_GetMainSquareUserWalletInfo extends BaseRequest<Api_RESOURCECENTER_UserWalletResult>{

	public Resourcecenter_GetMainSquareUserWalletInfo(Api_RESOURCECENTER_MainSquareUserWalletQuery mainSquareUserWalletQuery) {
		// Passes 8192 as the second BaseRequest argument, as the user-info square request does,
		// rather than the 0 most requests here use.
		super("resourcecenter.getMainSquareUserWalletInfo", 8192);
		try {
			// The query is sent as its JSON text under mainSquareUserWalletQuery. A null query or
			// a failing serialize() ends construction with LocalException SERIALIZE_ERROR/1020.
			params.put("mainSquareUserWalletQuery", mainSquareUserWalletQuery.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int code = response.code;
		return code;
	}

	@Override
	protected Api_RESOURCECENTER_UserWalletResult getResult(JSONObject response) {
		try {
			return Api_RESOURCECENTER_UserWalletResult.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_UserWalletResult deserialize failed.");
		}

		return null;
	}
	
	
}
