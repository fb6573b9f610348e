/*
 * Loads one item by id. The itemId is sent as a decimal string, and the reply is parsed into an
 * item view object, or null if parsing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ItemVO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetItem extends BaseRequest<Api_ITEMS_ItemVO> {

    public Items_GetItem(long itemId) {
        super("items.getItem", 0);

        try {
            // A negative id such as -5 is sent as "-5"; no range check is made here.
            params.put("itemId", String.valueOf(itemId));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_ITEMS_ItemVO getResult(JSONObject object) {
        try {
            return Api_ITEMS_ItemVO.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_ItemVO deserialize failed.");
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
