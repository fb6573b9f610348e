/*
 * Builds the "snscenter.ExitClubMember" call for one club id and parses the reply into an
 * Api_SNSCENTER_ClubMemberInfo, returning null if parsing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_ClubMemberInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_ExitClubMember extends BaseRequest<Api_SNSCENTER_ClubMemberInfo> {
    public Snscenter_ExitClubMember(long clubId) {
        // Of the requests here, this is the only one passing 0x2000 rather than 0x0 as the second
        // constructor argument.
        super("snscenter.ExitClubMember", 0x2000);
        try {
            params.put("clubId", String.valueOf(clubId));
        }
        catch (Exception e){
            throw new LocalException(e, "SERIALIZE_ERROR", 0x3fc);
        }
    }

    @Override
    protected Api_SNSCENTER_ClubMemberInfo getResult(JSONObject jsonObject) {
        try{
            return Api_SNSCENTER_ClubMemberInfo.deserialize(jsonObject);
        }
        catch (Exception e){
            logger.error(e, "Api_SNSCENTER_ClubMemberInfo deserialize failed.");
        }

        return null;
    }

    /**
     * Returns the server's response code as received, with no remapping.
     */
    public int handleError() {
        switch (response.code){
        }
        return response.code;
    }
}
