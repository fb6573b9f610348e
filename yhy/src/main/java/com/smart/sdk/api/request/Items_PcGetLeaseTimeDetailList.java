/*
 * Serializes an Api_ITEMS_QueryLeaseTimeDTO under queryLeaseTimeDTO for
 * items.pcGetLeaseTimeDetailList and parses the reply into an Api_ITEMS_LeaseTimeDetailList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_LeaseTimeDetailList;
import com.smart.sdk.api.resp.Api_ITEMS_QueryLeaseTimeDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * category, PC端获取租赁时间段列表
 */
public class Items_PcGetLeaseTimeDetailList extends BaseRequest<Api_ITEMS_LeaseTimeDetailList> {

    public Items_PcGetLeaseTimeDetailList(Api_ITEMS_QueryLeaseTimeDTO queryLeaseTimeDTO) {
        super("items.pcGetLeaseTimeDetailList", 8192);
        try {
            // Only the parameter key and DTO type differ from the fixed lease time request; both
            // share the result type.
            this.params.put("queryLeaseTimeDTO", queryLeaseTimeDTO.serialize().toString());
        } catch(Exception e) {
            // Any serialize exception, null input included, surfaces as a LocalException with
            // SERIALIZE_ERROR and 1020.
            throw new LocalException(e, "SERIALIZE_ERROR", 1020); 
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_ITEMS_LeaseTimeDetailList getResult(JSONObject json) {
        try {
            return Api_ITEMS_LeaseTimeDetailList.deserialize(json);
        } catch(Exception e) {
            logger.error(e, "Api_ITEMS_LeaseTimeDetailList deserialize failed.");
            // A null result marks an unparseable reply, which is also logged.
            return null;
        }
    }
}
