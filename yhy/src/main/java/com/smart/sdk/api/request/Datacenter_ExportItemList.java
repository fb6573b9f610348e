/*
 * Requests an item export through datacenter.exportItemList, serializing an
 * Api_DATACENTER_QueryItemDTO into the queryItemDTO parameter and reading an Api_StringResp back.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_DATACENTER_QueryItemDTO;
import com.smart.sdk.api.resp.Api_StringResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *数据中心导出货物信息
 */
public class Datacenter_ExportItemList extends BaseRequest<Api_StringResp> {

	public Datacenter_ExportItemList(Api_DATACENTER_QueryItemDTO querItemDTO) {
		super("datacenter.exportItemList", 0);
		try {
			// The query is serialized once at construction, and a null query ends in the
			// SERIALIZE_ERROR LocalException.
			params.put("queryItemDTO", querItemDTO.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

    @Override
    protected Api_StringResp getResult(JSONObject jsonObject) {
        try {
            return Api_StringResp.deserialize(jsonObject);
        } catch (Exception e) {
            // Parse errors are logged, and the caller gets null.
            logger.error(e, "Api_StringResp deserialize failed.");
            return null;
        }
    }
}
