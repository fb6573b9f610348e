/*
 * Builds the snscenter.getSubjectDynamicDetail call, which fetches one item by id and parses the
 * reply into an Api_SNSCENTER_SubjectInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SubjectInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 查询动态详情
 */
public class Snscenter_GetSubjectDynamicDetail extends BaseRequest<Api_SNSCENTER_SubjectInfo> {

	/**
	 * 查询动态详情
	 * 
	 * @param id 动态id，无需分页
	 */
	public Snscenter_GetSubjectDynamicDetail(long id) {
		super("snscenter.getSubjectDynamicDetail", 0);
		try {
			// The id is sent as decimal text under the key id, so 512 becomes "512".
			params.put("id", String.valueOf(id));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_SNSCENTER_SubjectInfo getResult(JSONObject jsonObject) {
		try {
			return Api_SNSCENTER_SubjectInfo.deserialize(jsonObject);
		} catch (Exception e) {
			logger.error(e,
					"Api_SNSCENTER_SubjectInfo deserialize failed.");
		}
		// Null means the reply failed to deserialize.
		return null;
	}

	public int handleError() {
		return response.code;
	}
}
