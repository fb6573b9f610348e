/*
 * Sends place.exportContractList with a serialized contract under contractInfo and parses the
 * reply back into a single Api_PLACE_ContractInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_ContractInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Place_ExportContractList extends BaseRequest<Api_PLACE_ContractInfo> 
{
	public Place_ExportContractList(Api_PLACE_ContractInfo contractInfo)
	{
		super("place.exportContractList", 8192);
		// A null contractInfo or serialize failure surfaces as LocalException code 1020 from the
		// constructor.
		try {
			params.put("contractInfo", contractInfo.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
			
	}

	public int handleError() {
		int ret = response.code;

		return ret;
	}

	@Override
	protected Api_PLACE_ContractInfo getResult(JSONObject object)
	{
		Api_PLACE_ContractInfo ret;

		// When deserialization throws, the error is logged and null is returned.
		try {
			ret = (Api_PLACE_ContractInfo)Api_PLACE_ContractInfo.deserialize(object);
		}
		catch (Exception e) {
			logger.error(e, "Api_PLACE_ContractInfo deserialize failed.");
			return null;
		}

		return ret;
	}
}
