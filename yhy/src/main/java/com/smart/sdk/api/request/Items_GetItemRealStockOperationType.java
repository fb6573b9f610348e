/*
 * Requests the list of stock operation types. Nothing is sent beyond the method name and 0, and
 * the reply is parsed into an operation type list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ItemRealStockOperationTypeVOList;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 商品库存操作类型
 */
public class Items_GetItemRealStockOperationType extends BaseRequest<Api_ITEMS_ItemRealStockOperationTypeVOList> {

    /**
     * No parameters means no serialization step, so this constructor has no LocalException path.
     */
    public Items_GetItemRealStockOperationType() {
        super("items.getItemRealStockOperationType", 0);
    }

    @Override
    protected Api_ITEMS_ItemRealStockOperationTypeVOList getResult(JSONObject object) {
        try {
            return Api_ITEMS_ItemRealStockOperationTypeVOList.deserialize(object);
        }
        catch (Exception e) {
            logger.error(e, "Api_ITEMS_ItemRealStockOperationTypeVOList deserialize failed.");
        }

        return null;
    }

    @Override
    public int handleError() {
        // Every response code reaches the default branch and is returned as is.
        switch (this.response.code) {
            default:
                return this.response.code;
        }
    }
}
