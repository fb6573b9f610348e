/*
 * Fetches a page of members for the activity with the given id and parses the reply into an
 * Api_SNSCENTER_SnsActiveMemberPageInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsActiveMemberPageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetActivityMemberList extends BaseRequest<Api_SNSCENTER_SnsActiveMemberPageInfo> {
    public Snscenter_GetActivityMemberList(long id, Api_SNSCENTER_PageInfo pageInfo) {
        super("snscenter.getActivityMemberList", 0x0);
        try {
            // The id goes in before pageInfo is serialized, so with a null pageInfo the id is
            // already in params when the LocalException is thrown.
            params.put("id", String.valueOf(id));
            params.put("pageInfo", pageInfo.serialize().toString());
        }
        catch (Exception e){
            throw new LocalException(e, "SERIALIZE_ERROR", 0x3fc);
        }
    }

    @Override
    protected Api_SNSCENTER_SnsActiveMemberPageInfo getResult(JSONObject jsonObject) {
        try{
            return Api_SNSCENTER_SnsActiveMemberPageInfo.deserialize(jsonObject);
        }
        catch (Exception e){
            logger.error(e, "Api_SNSCENTER_SnsActiveMemberPageInfo deserialize failed.");
        }

        // Null means deserialize threw; the error was logged above.
        return null;
    }

    public int handleError() {
        switch (response.code){
        }
        return response.code;
    }
}
