/*
 * Searches activities by title one page at a time: the title is sent as given beside the
 * serialized page info, and the reply is read as an Api_SNSCENTER_SnsActivePageInfoList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsActivePageInfoList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetActivityListByTitlePage extends BaseRequest<Api_SNSCENTER_SnsActivePageInfoList> {
    public Snscenter_GetActivityListByTitlePage(Api_SNSCENTER_PageInfo pageInfo, String title) {
        super("snscenter.getActivityListByTitlePage", 0x0);
        try {
            params.put("pageInfo", pageInfo.serialize().toString());
            // Unlike pageInfo, title is put in without conversion; any exception from put is also
            // reported as SERIALIZE_ERROR.
            params.put("title", title);
        }
        catch (Exception e){
            throw new LocalException(e, "SERIALIZE_ERROR", 0x3fc);
        }
    }

    @Override
    protected Api_SNSCENTER_SnsActivePageInfoList getResult(JSONObject jsonObject) {
        try{
            return Api_SNSCENTER_SnsActivePageInfoList.deserialize(jsonObject);
        }
        catch (Exception e){
            // The exception is logged instead of rethrown, so a bad reply reaches the caller as
            // null.
            logger.error(e, "Api_SNSCENTER_SnsActivePageInfoList deserialize failed.");
        }

        return null;
    }

    public int handleError() {
        switch (response.code){
        }
        return response.code;
    }
}
