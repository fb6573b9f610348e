/*
 * Fetches guide detail for one scenic spot. Only scenicId is sent, as a decimal string, and the
 * response is parsed into guide attraction focus info. A deserialization error is logged and
 * yields null instead of propagating.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_GuideAttractionFocusInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Items_GetGuideDetail extends BaseRequest<Api_ITEMS_GuideAttractionFocusInfo> {

    public Items_GetGuideDetail(long scenicId) {
        super("items.getGuideDetail", 0);

        try {
            params.put("scenicId", String.valueOf(scenicId));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    @Override
    protected Api_ITEMS_GuideAttractionFocusInfo getResult(JSONObject object) {
        try {
            return Api_ITEMS_GuideAttractionFocusInfo.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_ITEMS_GuideAttractionFocusInfo deserialize failed.");
        }

        return null;
    }

    @Override
    public int handleError() {
        // The switch holds only a default branch, so every response code, success or not, is
        // returned as is.
        switch (this.response.code) {
            default:
                return this.response.code;
        }
    }
}
