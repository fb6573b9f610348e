/*
 * Sends place.collect with the given Api_PLACE_Collect serialized as JSON text and reads the reply
 * as an Api_NumberResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_NumberResp;
import com.smart.sdk.api.resp.Api_PLACE_Collect;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Place_Collect extends BaseRequest<Api_NumberResp> 
{
	public Place_Collect(Api_PLACE_Collect data)
	{
		super("place.collect", 8192);
		try {
			// The key is "Collect" with a capital C, as written; a null data argument ends as
			// LocalException code 1020.
			params.put("Collect", data.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
			
	}

	public int handleError() {
		int ret = response.code;

		return ret;
	}

	@Override
	protected Api_NumberResp getResult(JSONObject object)
	{
		Api_NumberResp ret;

		// Malformed replies give null after the error is logged.
		try {
			ret = (Api_NumberResp)Api_NumberResp.deserialize(object);
		}
		catch (Exception e) {
			logger.error(e, "Api_NumberResp deserialize failed.");
			return null;
		}

		return ret;
	}
}
