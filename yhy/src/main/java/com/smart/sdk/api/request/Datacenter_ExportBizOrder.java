/*
 * Triggers an order export through datacenter.exportBizOrder: the seller order query is serialized
 * to JSON text under orderForSellerQuery, and the reply is only an Api_BoolResp, unlike the item
 * exports, which return an Api_StringResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_DATACENTER_OrderForSellerQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 *导出订单信息
 */
public class Datacenter_ExportBizOrder extends BaseRequest<Api_BoolResp> {

	public Datacenter_ExportBizOrder(Api_DATACENTER_OrderForSellerQuery orderForSellerQuery) {
		super("datacenter.exportBizOrder", 0);
		try {
			// A null query throws inside serialize() and is rethrown as the SERIALIZE_ERROR
			// LocalException.
			params.put("orderForSellerQuery", orderForSellerQuery.serialize().toString());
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
