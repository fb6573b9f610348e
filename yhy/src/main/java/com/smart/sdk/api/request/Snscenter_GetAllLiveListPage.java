/*
 * Requests one page of live entries under a tag and parses them into an
 * Api_SNSCENTER_SubjectInfoList, returning null when deserialization throws. Page info travels as
 * serialized JSON text.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_SubjectInfoList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetAllLiveListPage extends BaseRequest<Api_SNSCENTER_SubjectInfoList> {
    public Snscenter_GetAllLiveListPage(Api_SNSCENTER_PageInfo pageInfo, long tagId) {
        super("snscenter.getAllLiveListPage", 0x0);
        try {
            params.put("pageInfo", pageInfo.serialize().toString());
            // tagId is a primitive long, so it is always present; it is sent as its decimal
            // string, e.g. 12 becomes "12".
            params.put("tagId", String.valueOf(tagId));
        }
        catch (Exception e){
            throw new LocalException(e, "SERIALIZE_ERROR", 0x3fc);
        }
    }

    @Override
    protected Api_SNSCENTER_SubjectInfoList getResult(JSONObject jsonObject) {
        try{
            return Api_SNSCENTER_SubjectInfoList.deserialize(jsonObject);
        }
        catch (Exception e){
            logger.error(e, "Api_SNSCENTER_SubjectInfoList deserialize failed.");
        }

        // Reached only after a logged parse failure.
        return null;
    }

    public int handleError() {
        switch (response.code){
        }
        return response.code;
    }
}
