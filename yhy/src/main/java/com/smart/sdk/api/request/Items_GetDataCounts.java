/*
 * Wraps the "items.getDataCounts" call: it sends a data-count query as a JSON string and reads
 * back a data-count result. The constructor fills params before the request is sent, and getResult
 * and handleError run on the response afterwards.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_DataCountResult;
import com.smart.sdk.api.resp.Api_ITEMS_QueryDataCountDTO;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetDataCounts extends BaseRequest<Api_ITEMS_DataCountResult> {

    public Items_GetDataCounts(Api_ITEMS_QueryDataCountDTO queryDataCountDTO) {
        super("items.getDataCounts", 0);

        try {
            params.put("queryDataCountDTO", queryDataCountDTO.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_ITEMS_DataCountResult getResult(JSONObject object) {
        try {
            return Api_ITEMS_DataCountResult.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_DataCountResult deserialize failed.");
        }

        // This line is reached only when deserialize throws. The error has been logged and callers
        // receive null, so they must check the result for null.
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
