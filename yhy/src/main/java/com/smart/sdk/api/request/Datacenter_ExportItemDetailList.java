/*
 * Requests an item-detail export through datacenter.exportItemDetailList, serializing an
 * Api_DATACENTER_QueryItemDetailQuery into the queryItemDTO parameter and reading an
 * Api_StringResp back.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_DATACENTER_QueryItemDetailQuery;
import com.smart.sdk.api.resp.Api_StringResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *数据中心导出货物信息
 */
public class Datacenter_ExportItemDetailList extends BaseRequest<Api_StringResp> {

	public Datacenter_ExportItemDetailList(Api_DATACENTER_QueryItemDetailQuery querItemDTO) {
		super("datacenter.exportItemDetailList", 0);
		try {
			// The key is queryItemDTO, the same key Datacenter_ExportItemList uses, although the
			// object types differ.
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
