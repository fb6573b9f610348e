/*
 * Fetches the detail of one club activity by numeric id and parses it into an
 * Api_SNSCENTER_SnsActivePageInfo; a parse failure is logged and yields null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsActivePageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetClubActivityDetail extends BaseRequest<Api_SNSCENTER_SnsActivePageInfo> {
    public Snscenter_GetClubActivityDetail(long id) {
        super("snscenter.getClubActivityDetail", 0x0);
        try {
            // The id is sent as decimal text, so 1001 goes out as "1001"; converting a long cannot
            // throw.
            params.put("id", String.valueOf(id));
        }
        catch (Exception e){
            throw new LocalException(e, "SERIALIZE_ERROR", 0x3fc);
        }
    }

    @Override
    protected Api_SNSCENTER_SnsActivePageInfo getResult(JSONObject jsonObject) {
        try{
            return Api_SNSCENTER_SnsActivePageInfo.deserialize(jsonObject);
        }
        catch (Exception e){
            logger.error(e, "Api_SNSCENTER_SnsActivePageInfo deserialize failed.");
        }

        return null;
    }

    /**
     * Returns the response code exactly as received.
     */
    public int handleError() {
        switch (response.code){
        }
        return response.code;
    }
}
