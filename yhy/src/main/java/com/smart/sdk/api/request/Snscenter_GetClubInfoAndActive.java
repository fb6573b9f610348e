/*
 * Sends "snscenter.getClubInfoAndActive" for a club id and reads the reply as an
 * Api_SNSCENTER_SnsActivePageInfoList, matching Snscenter_GetClubInfo in inputs and result type
 * and differing only in the method name.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsActivePageInfoList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetClubInfoAndActive extends BaseRequest<Api_SNSCENTER_SnsActivePageInfoList> {
    public Snscenter_GetClubInfoAndActive(long clubId) {
        super("snscenter.getClubInfoAndActive", 0x0);
        try {
            // For example, clubId 3 is stored as "3".
            params.put("clubId", String.valueOf(clubId));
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
            // The exception is logged and swallowed, leaving null as the result.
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
