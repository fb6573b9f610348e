/*
 * Requests one page of club member records for a club: the page descriptor is sent as serialized
 * JSON text and the club id as decimal text, and the reply is parsed into an
 * Api_SNSCENTER_ClubMemberInfoList. Parse failures are logged and produce null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_ClubMemberInfoList;
import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetActiveByOutUserIdPage extends BaseRequest<Api_SNSCENTER_ClubMemberInfoList> {
    public Snscenter_GetActiveByOutUserIdPage(Api_SNSCENTER_PageInfo pageInfo, long clubId) {
        super("snscenter.getActiveByOutUserIdPage", 0x0);
        try {
            // pageInfo is serialized first, so a null pageInfo throws here and surfaces as a
            // SERIALIZE_ERROR LocalException before clubId is added.
            params.put("pageInfo", pageInfo.serialize().toString());
            params.put("clubId", String.valueOf(clubId));
        }
        catch (Exception e){
            throw new LocalException(e, "SERIALIZE_ERROR", 0x3fc);
        }
    }

    @Override
    protected Api_SNSCENTER_ClubMemberInfoList getResult(JSONObject jsonObject) {
        try{
            return Api_SNSCENTER_ClubMemberInfoList.deserialize(jsonObject);
        }
        catch (Exception e){
            logger.error(e, "Api_SNSCENTER_ClubMemberInfoList deserialize failed.");
        }

        return null;
    }

    public int handleError() {
        switch (response.code){
        }
        return response.code;
    }
}
