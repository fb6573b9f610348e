/*
 * Requests real stock for items. A stock query object is serialized to a JSON string under
 * "queryItemRealStockDTO", and the reply is parsed into a list of real stock entries. The request
 * passes 8192 as the second argument to BaseRequest, where most requests here pass 0.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ItemRealStockVOList;
import com.smart.sdk.api.resp.Api_ITEMS_QueryItemRealStockDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取实时库存
 */
public class Items_GetItemRealStockList extends BaseRequest<Api_ITEMS_ItemRealStockVOList> {

    public Items_GetItemRealStockList(Api_ITEMS_QueryItemRealStockDTO queryItemRealStockDTO) {
        super("items.getItemRealStockList", 8192);

        try {
            params.put("queryItemRealStockDTO", queryItemRealStockDTO.serialize().toString());
        }
        catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_ITEMS_ItemRealStockVOList getResult(JSONObject object) {
        try {
            // On a parse exception the error is logged and null is returned below.
            return Api_ITEMS_ItemRealStockVOList.deserialize(object);
        }
        catch (Exception e) {
            logger.error(e, "Api_ITEMS_ItemRealStockVOList deserialize failed.");
        }

        return null;
    }

    @Override
    public int handleError() {
        switch (this.response.code) {
            default:
                return this.response.code;
        }
    }
}
