/*
 * Imports cards through "trademanager.cardImport", sending the import parameter as one serialized
 * string and parsing the reply into Api_TRADEMANAGER_CardImportResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CardImportParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CardImportResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_CardImport extends BaseRequest<Api_TRADEMANAGER_CardImportResult> {

	public Trademanager_CardImport(Api_TRADEMANAGER_CardImportParam cardImportParam) {
		super("trademanager.cardImport", 8192);
		try {
			params.put("cardImportParam", cardImportParam.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_TRADEMANAGER_CardImportResult getResult(JSONObject json) {
		try {
			// Parse errors are logged with the result type's name and null is returned, so a null
			// result can mean the reply could not be read.
			return Api_TRADEMANAGER_CardImportResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_TRADEMANAGER_CardImportResult deserialize failed.");
		}
		return null;
	}
		
	/**
	 * No case is listed, so the code comes back as the response holds it.
	 */
	public int handleError() {
		int code = response.code;
		switch(code){}
		return response.code;
	}

}
