/*
 * Packs a parameter object into a "paycore.publicTransferAudit" call and parses the JSON reply
 * into Api_PAYCORE_Result. The constructor sets every parameter, so the object is ready as soon as
 * it is built.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PAYCORE_PublicTransferParam;
import com.smart.sdk.api.resp.Api_PAYCORE_Result;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 对公转账审核接口
 */
public class Paycore_PublicTransferAudit extends BaseRequest<Api_PAYCORE_Result>{

	public Paycore_PublicTransferAudit(Api_PAYCORE_PublicTransferParam publicTransferParam) {
		super("paycore.publicTransferAudit", 8192);
		try{
			// A serialization failure or a null argument is rethrown as a LocalException, so a bad
			// parameter stops construction.
			this.params.put("publicTransferParam", publicTransferParam.serialize().toString());
		}catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_PAYCORE_Result getResult(JSONObject jsonObj) {
		Api_PAYCORE_Result result = null;
		try {
			// Returns null instead of throwing when the reply cannot be parsed.
			result = Api_PAYCORE_Result.deserialize(jsonObj);
		} catch (Exception e) {
			logger.error(e,"Api_PAYCORE_Result deserialize failed.");
		}
		return result;
	}
}
