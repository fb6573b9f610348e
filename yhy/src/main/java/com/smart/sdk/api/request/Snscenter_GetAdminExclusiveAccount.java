/*
 * Requests "snscenter.getAdminExclusiveAccount" without parameters and reads the reply as an
 * Api_SNSCENTER_SuperUserResultList; a deserialization exception is logged and turned into a null
 * result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SuperUserResultList;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Snscenter_GetAdminExclusiveAccount extends BaseRequest<Api_SNSCENTER_SuperUserResultList> {
    public Snscenter_GetAdminExclusiveAccount() {
        super("snscenter.getAdminExclusiveAccount", 0x0);
    }

    @Override
    protected Api_SNSCENTER_SuperUserResultList getResult(JSONObject jsonObject) {
        try{
            return Api_SNSCENTER_SuperUserResultList.deserialize(jsonObject);
        }
        catch (Exception e){
            logger.error(e, "Api_SNSCENTER_SuperUserResultList deserialize failed.");
        }

        return null;
    }

    /**
     * Hands back the server's response code unchanged; no code is remapped.
     */
    public int handleError() {
        switch (response.code){
        }
        return response.code;
    }
}
