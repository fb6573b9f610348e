/*
 * Requests one page of user content with only a page descriptor as input, sending it as JSON text
 * and parsing the reply into an Api_SNSCENTER_UgcInfoResultList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResultList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetAreUgcPageList extends BaseRequest<Api_SNSCENTER_UgcInfoResultList> {
    public Snscenter_GetAreUgcPageList(Api_SNSCENTER_PageInfo pageInfo) {
        super("snscenter.getAreUgcPageList", 0x0);
        try {
            // serialize() runs here, so a null pageInfo fails at construction time as a
            // SERIALIZE_ERROR LocalException.
            params.put("pageInfo", pageInfo.serialize().toString());
        }
        catch (Exception e){
            throw new LocalException(e, "SERIALIZE_ERROR", 0x3fc);
        }
    }

    @Override
    protected Api_SNSCENTER_UgcInfoResultList getResult(JSONObject jsonObject) {
        try{
            return Api_SNSCENTER_UgcInfoResultList.deserialize(jsonObject);
        }
        catch (Exception e){
            // The cause is logged and null is returned instead of propagating the exception.
            logger.error(e, "Api_SNSCENTER_UgcInfoResultList deserialize failed.");
        }

        return null;
    }

    public int handleError() {
        switch (response.code){
        }
        return response.code;
    }
}
