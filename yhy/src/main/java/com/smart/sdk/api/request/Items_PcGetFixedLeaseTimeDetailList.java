/*
 * Sends an Api_ITEMS_QueryFixedLeaseTimeDTO as JSON text to items.pcGetFixedLeaseTimeDetailList
 * and parses the reply into an Api_ITEMS_LeaseTimeDetailList, the same result type as
 * items.pcGetLeaseTimeDetailList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_LeaseTimeDetailList;
import com.smart.sdk.api.resp.Api_ITEMS_QueryFixedLeaseTimeDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * category, PC端获取批量固定期限时间列表
 */
public class Items_PcGetFixedLeaseTimeDetailList extends BaseRequest<Api_ITEMS_LeaseTimeDetailList> {

    public Items_PcGetFixedLeaseTimeDetailList(Api_ITEMS_QueryFixedLeaseTimeDTO queryFixedLeaseTimeDTO) {
        super("items.pcGetFixedLeaseTimeDetailList", 8192);
        try {
            // serialize() runs at construction, so a null DTO fails here as a LocalException.
            this.params.put("queryFixedLeaseTimeDTO", queryFixedLeaseTimeDTO.serialize().toString());
        } catch(Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020); 
        }
    }

    public int handleError() {
        // Raw response code, no mapping.
        return response.code;
    }

    @Override
    protected Api_ITEMS_LeaseTimeDetailList getResult(JSONObject json) {
        try {
            return Api_ITEMS_LeaseTimeDetailList.deserialize(json);
        } catch(Exception e) {
            logger.error(e, "Api_ITEMS_LeaseTimeDetailList deserialize failed.");
            // Parse failures are logged and turned into null.
            return null;
        }
    }
}
