/*
 * Calls snscenter.joinClubMember for the club with the given id. It returns the resulting
 * Api_SNSCENTER_ClubMemberInfo, or null if the reply cannot be deserialized.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_ClubMemberInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

//加入专栏
public class Snscenter_JoinClubMember extends BaseRequest<Api_SNSCENTER_ClubMemberInfo> {
	public Snscenter_JoinClubMember(long clubId) {
		// The base class gets 8192 as its second argument, not 0, and clubId is then sent as its
		// decimal string.
		super("snscenter.joinClubMember", 8192);
		try {
			params.put("clubId", String.valueOf(clubId));
		} catch (final Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		final int code = response.code;
		// TODO: 根据错误的不同，给出不同的处理
		switch (code) {
			default:
				break;
		}
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_ClubMemberInfo getResult(JSONObject result) {
		try {
			return Api_SNSCENTER_ClubMemberInfo.deserialize(result);
		} catch (final Exception e) {
			logger.error(e, "Api_SNSCENTER_ClubMemberInfo deserialize failed.");
			return null;
		}
	}

}
