/*
 * Builds the snscenter.publishNewSubjectLive call: the constructor puts the serialized
 * Api_SNSCENTER_SubjectLive into params as a JSON string, and getResult parses the reply into an
 * Api_SNSCENTER_SubjectDetail.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SubjectDetail;
import com.smart.sdk.api.resp.Api_SNSCENTER_SubjectLive;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 发布新的主题
 */
public class Snscenter_PublishNewSubjectLive extends BaseRequest<Api_SNSCENTER_SubjectDetail> {

	public Snscenter_PublishNewSubjectLive(Api_SNSCENTER_SubjectLive subjectInfo) {
		super("snscenter.publishNewSubjectLive", 8192);
		try {
			// A null subjectInfo throws NullPointerException inside the try, so it too leaves the
			// constructor as LocalException SERIALIZE_ERROR, 1020.
			params.put("subjectInfo", subjectInfo.serialize().toString());
		} catch (Exception ex) {
			throw new LocalException(ex, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		// 如果沒有自定義Error Code映射，就使用默認Error Code
		return response.code;
	}

	@Override
	protected Api_SNSCENTER_SubjectDetail getResult(JSONObject resp) {
		try {
			return Api_SNSCENTER_SubjectDetail.deserialize(resp); 
		} catch (Exception e) {
			logger.error(e, "Api_SNSCENTER_SubjectDetail deserialize failed.");
			// Null signals a reply that could not be parsed.
			return null;
		}
	}

}
