/*
 * Sends place.addContract with the given contract serialized under the contractInfo key, and
 * deserializes the reply into an Api_PLACE_ContractInfo, the same type that was sent.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_ContractInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Place_AddContract extends BaseRequest<Api_PLACE_ContractInfo> 
{
	public Place_AddContract(Api_PLACE_ContractInfo Info)
	{
		super("place.addContract", 8192);
		// A null Info or a serialize failure becomes LocalException code 1020.
		try {
			params.put("contractInfo", Info.serialize().toString());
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

		// Returns null when the reply cannot be parsed.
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
