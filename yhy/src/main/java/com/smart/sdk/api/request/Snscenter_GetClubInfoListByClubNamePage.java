/*
 * Searches clubs by name one page at a time, sending the serialized page info and the raw club
 * name, and parses the reply into an Api_SNSCENTER_ClubInfoList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_ClubInfoList;
import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetClubInfoListByClubNamePage extends BaseRequest<Api_SNSCENTER_ClubInfoList> {
    public Snscenter_GetClubInfoListByClubNamePage(Api_SNSCENTER_PageInfo pageInfo, String clubName) {
        super("snscenter.getClubInfoListByClubNamePage", 0x0);
        try {
            // pageInfo is serialized before clubName is added, so a null pageInfo stops
            // construction with a SERIALIZE_ERROR LocalException before the name is stored.
            params.put("pageInfo", pageInfo.serialize().toString());
            params.put("clubName", clubName);
        }
        catch (Exception e){
            throw new LocalException(e, "SERIALIZE_ERROR", 0x3fc);
        }
    }

    @Override
    protected Api_SNSCENTER_ClubInfoList getResult(JSONObject jsonObject) {
        try{
            return Api_SNSCENTER_ClubInfoList.deserialize(jsonObject);
        }
        catch (Exception e){
            logger.error(e, "Api_SNSCENTER_ClubInfoList deserialize failed.");
        }

        // Null here means deserialization failed.
        return null;
    }

    public int handleError() {
        switch (response.code){
        }
        return response.code;
    }
}
