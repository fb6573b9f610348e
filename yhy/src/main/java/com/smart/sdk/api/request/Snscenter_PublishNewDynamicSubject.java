/*
 * Sends snscenter.publishNewDynamicSubject, serializing the Api_SNSCENTER_SubjectDynamic into the
 * subjectInfo parameter. The server's answer is deserialized into an Api_SNSCENTER_SubjectDetail,
 * or null if that fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SubjectDetail;
import com.smart.sdk.api.resp.Api_SNSCENTER_SubjectDynamic;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

// 发表动态
public class Snscenter_PublishNewDynamicSubject extends BaseRequest<Api_SNSCENTER_SubjectDetail> {
	public Snscenter_PublishNewDynamicSubject(Api_SNSCENTER_SubjectDynamic subjectInfo) {
		super("snscenter.publishNewDynamicSubject", 8192);
		try {
			// A null subjectInfo or a serialize failure makes the constructor throw LocalException
			// SERIALIZE_ERROR 1020, so no request object is created.
			params.put("subjectInfo", subjectInfo.serialize().toString());
		} catch (final Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		final int code = response.code;
		// TODO: 根据错误的不同，给出不同的处理
		switch (code) {
		// Code 3000001 has its own case but, like every other value, leaves the switch and is
		// returned unchanged.
		case 3000001:
			break;
		default:
			break;
		}
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_SubjectDetail getResult(JSONObject result) {
		try {
			return Api_SNSCENTER_SubjectDetail.deserialize(result);
		} catch (final Exception e) {
			logger.error(e, "Api_SNSCENTER_SubjectDetail deserialize failed.");
			return null;
		}
	}
}
