/*
 * Requests tips for one guide. The constructor records guideId as a string parameter, getResult
 * parses the response into guide tips info, and handleError passes the response code through
 * unchanged.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_GuideTipsInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetGuideTips extends BaseRequest<Api_ITEMS_GuideTipsInfo> {

    public Items_GetGuideTips(long guideId) {
        super("items.getGuideTips", 0);

        try {
            params.put("guideId", String.valueOf(guideId));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_ITEMS_GuideTipsInfo getResult(JSONObject object) {
        try {
            // Any exception from deserialize, including one from a malformed object, is swallowed
            // here. The log entry is the only trace of it.
            return Api_ITEMS_GuideTipsInfo.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_GuideTipsInfo deserialize failed.");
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
