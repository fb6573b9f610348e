/*
 * Deletes a saved place filter through datacenter.deleteDefaultPlaceFilter. The id is not a
 * constructor argument, so setId must be called before sending, or the request carries no id
 * parameter.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 删除常用地点筛选条件
 */
public class Datacenter_DeleteDefaultPlaceFilter extends BaseRequest<Api_BoolResp> {
	public Datacenter_DeleteDefaultPlaceFilter() {
		super("datacenter.deleteDefaultPlaceFilter", 8192);
	}

	public void setId(long id) {
		try {
			// The long id is put as decimal text, so 15L becomes "15".
			params.put("id", String.valueOf(id));
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}


	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_BoolResp getResult(JSONObject jsonObject) {
		try {
			return Api_BoolResp.deserialize(jsonObject);
		} catch (Exception e) {
			// Parse errors are logged, and the caller gets null.
			logger.error(e, "Api_BoolResp deserialize failed.");
			return null;
		}
	}
}
