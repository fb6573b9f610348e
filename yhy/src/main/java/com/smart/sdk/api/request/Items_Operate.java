/*
 * Sends an item operation DTO as JSON text under itemOperateDTO to items.operate and parses the
 * reply into an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ITEMS_ItemOperateDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * item 商品操作
 */
public class Items_Operate extends BaseRequest<Api_BoolResp> {

    public Items_Operate(Api_ITEMS_ItemOperateDTO itemOperateDTO) {
        super("items.operate", 8192);
        try {
            // Serialization runs in the constructor; any exception is rewrapped below as a
            // LocalException.
            this.params.put("itemOperateDTO", itemOperateDTO.serialize().toString());
        } catch(Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020); 
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_BoolResp getResult(JSONObject json) {
        try {
            return Api_BoolResp.deserialize(json);
        } catch(Exception e) {
            logger.error(e, "Api_BoolResp deserialize failed.");
            // A reply that fails to deserialize is logged and gives null.
            return null;
        }
    }
}
