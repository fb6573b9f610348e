/*
 * Sends consult content as a JSON string to "items.getFastConsultItem" and parses the reply into
 * consult info. It passes 8192 as the second constructor argument to BaseRequest, where most
 * requests here pass 0.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_ConsultContent;
import com.smart.sdk.api.resp.Api_ITEMS_ConsultInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetFastConsultItem extends BaseRequest<Api_ITEMS_ConsultInfo> {

    public Items_GetFastConsultItem(Api_ITEMS_ConsultContent consultContent) {
        super("items.getFastConsultItem", 8192);

        try {
            // Serializing a null consultContent throws NullPointerException, which the catch below
            // rethrows as LocalException SERIALIZE_ERROR, code 1020.
            params.put("consultContent", consultContent.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_ITEMS_ConsultInfo getResult(JSONObject object) {
        try {
            return Api_ITEMS_ConsultInfo.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_ConsultInfo deserialize failed.");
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
