/*
 * Sends place.deleteContract with a whole serialized contract under contractInfo and reads back an
 * Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_PLACE_ContractInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Place_DeleteContract extends BaseRequest<Api_BoolResp> 
{
	public Place_DeleteContract(Api_PLACE_ContractInfo contractInfo)
	{
		super("place.deleteContract", 8192);
		// Serializing happens eagerly in the constructor; a null contractInfo or serialize error
		// becomes LocalException code 1020.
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
	protected Api_BoolResp getResult(JSONObject object)
	{
		Api_BoolResp ret;

		// A reply that fails to deserialize is logged and mapped to null.
		try {
			ret = (Api_BoolResp)Api_BoolResp.deserialize(object);
		}
		catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}

		return ret;
	}
}
