/*
 * Pages through activities filtered by a tag id and an outType string, sending the page info as
 * JSON text, the tag id as decimal text and outType as given, then parsing the reply into an
 * Api_SNSCENTER_SnsActivePageInfoList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsActivePageInfoList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetAllActivityListPage extends BaseRequest<Api_SNSCENTER_SnsActivePageInfoList> {
    public Snscenter_GetAllActivityListPage(Api_SNSCENTER_PageInfo pageInfo, long tagId, String outType) {
        super("snscenter.getAllActivityListPage", 0x0);
        try {
            params.put("pageInfo", pageInfo.serialize().toString());
            params.put("tagId", String.valueOf(tagId));
            // All three puts share one try block, so a failure on any of them reports
            // SERIALIZE_ERROR; by this point a tagId of 5 has already been stored as "5".
            params.put("outType", outType);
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
