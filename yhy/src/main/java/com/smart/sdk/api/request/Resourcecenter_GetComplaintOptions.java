/*
 * Asks resourcecenter.getComplaintOptions for one page of complaint options of a given type,
 * sending the type as text and the page info as serialized JSON text, and reads the reply as an
 * Api_RESOURCECENTER_ComplaintOptionInfoList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_ComplaintOptionInfoList;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * @Description: 获取订单相关问题选项列表
 * 
 */
public class Resourcecenter_GetComplaintOptions extends
		BaseRequest<Api_RESOURCECENTER_ComplaintOptionInfoList> {

	public Resourcecenter_GetComplaintOptions(String type,
			Api_RESOURCECENTER_PageInfo pageInfo) {
		super("resourcecenter.getComplaintOptions", 8192);
		try {
			// type is put first, then pageInfo; a null pageInfo makes serialize throw, which the
			// catch turns into a LocalException with code 1020, so pageInfo is required.
			params.put("type", type);
			params.put("pageInfo", pageInfo.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	@Override
	protected Api_RESOURCECENTER_ComplaintOptionInfoList getResult(
			JSONObject json) {
		try {
			Api_RESOURCECENTER_ComplaintOptionInfoList result = Api_RESOURCECENTER_ComplaintOptionInfoList
					.deserialize(json);
			return result;
		} catch (Exception e) {
			logger
					.error(e,
							"Api_RESOURCECENTER_ComplaintOptionInfoList deserialize failed.");
		}
		// Null is returned only after a logged parse failure.
		return null;
	}

	@Override
	public int handleError() {
		switch (response.code) {
		default:
			break;
		}
		return response.code;
	}

}
