/*
 * Lists clubs under a tag one page at a time and parses them into an Api_SNSCENTER_ClubInfoList,
 * the same result type as the club-name search.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_ClubInfoList;
import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetClubListPageByTagId extends BaseRequest<Api_SNSCENTER_ClubInfoList> {
    public Snscenter_GetClubListPageByTagId(Api_SNSCENTER_PageInfo pageInfo, long tagId) {
        super("snscenter.getClubListPageByTagId", 0x0);
        try {
            params.put("pageInfo", pageInfo.serialize().toString());
            // The tag id goes out as decimal text, e.g. 8 becomes "8", after the page info has
            // been serialized.
            params.put("tagId", String.valueOf(tagId));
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
            // Logged and swallowed, so getResult returns null for an unreadable reply.
            logger.error(e, "Api_SNSCENTER_ClubInfoList deserialize failed.");
        }

        return null;
    }

    public int handleError() {
        switch (response.code){
        }
        return response.code;
    }
}
