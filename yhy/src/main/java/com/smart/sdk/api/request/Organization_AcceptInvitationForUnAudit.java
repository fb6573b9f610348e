/*
 * Sends organization.acceptInvitationForUnAudit with two long values as decimal text, plus an
 * optional name set afterwards, and reads the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_AcceptInvitationForUnAudit extends BaseRequest<Api_BoolResp> {
	public Organization_AcceptInvitationForUnAudit(long invitationId, long result) {
		super("organization.acceptInvitationForUnAudit", 8192);
		try {
			this.params.put("invitationId", String.valueOf(invitationId));
			// result is a long sent as text just like invitationId, so 1L becomes "1".
			this.params.put("result", String.valueOf(result));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	/**
	 * Adds "name" next to the two keys set in the constructor. The string is stored as given with
	 * no serialization step, so a failure here can only come from params.put itself.
	 */
	public void setName(String name) {
		try {
			this.params.put("name", name);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		int errorCode = response.code;
		switch(errorCode) {
		default:
			break;
		}
		return response.code;
	}
	
	@Override
	protected Api_BoolResp getResult(JSONObject data) {
		try {
			Api_BoolResp result = Api_BoolResp.deserialize(data);
			return result;
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		return null;
	}
}
