/*
 * Requests "snscenter.getClubInfo" for a club id and parses the reply into an
 * Api_SNSCENTER_SnsActivePageInfoList, the same result type that Snscenter_GetClubInfoAndActive
 * uses.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsActivePageInfoList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetClubInfo extends BaseRequest<Api_SNSCENTER_SnsActivePageInfoList> {
    public Snscenter_GetClubInfo(long clubId) {
        super("snscenter.getClubInfo", 0x0);
        try {
            // The long id becomes its decimal string before being stored, so the only value put
            // into params here is text.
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
            logger.error(e, "Api_SNSCENTER_SnsActivePageInfoList deserialize failed.");
        }

        // Null signals a reply that could not be deserialized.
        return null;
    }

    public int handleError() {
        switch (response.code){
        }
        return response.code;
    }
}
