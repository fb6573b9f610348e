/*
 * Serializes an inventory input object under itemInputInventoryVO for items.inputInventory and
 * reads the reply as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ITEMS_ItemInputInventoryVO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * item 商品库存入库
 */
public class Items_InputInventory extends BaseRequest<Api_BoolResp> {

    public Items_InputInventory(Api_ITEMS_ItemInputInventoryVO itemInputInventoryVO) {
        // Unlike the query requests above, this one passes 8192 rather than 0 to BaseRequest.
        super("items.inputInventory", 8192);
        try {
            this.params.put("itemInputInventoryVO", itemInputInventoryVO.serialize().toString());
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
            // A parse failure is logged and yields null, which differs from a parsed Api_BoolResp
            // carrying false.
            return Api_BoolResp.deserialize(json);
        } catch(Exception e) {
            logger.error(e, "Api_BoolResp deserialize failed.");
            return null;
        }
    }
}
