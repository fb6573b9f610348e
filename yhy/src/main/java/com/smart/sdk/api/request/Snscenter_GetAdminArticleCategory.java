/*
 * Sends "snscenter.getAdminArticleCategory" with no parameters and parses the reply into an
 * Api_SNSCENTER_TagResultList, logging and returning null if parsing throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_TagResultList;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

public class Snscenter_GetAdminArticleCategory extends BaseRequest<Api_SNSCENTER_TagResultList> {
    public Snscenter_GetAdminArticleCategory() {
        // No parameters are built here, so unlike its siblings the constructor has no
        // SERIALIZE_ERROR path.
        super("snscenter.getAdminArticleCategory", 0x0);
    }

    @Override
    protected Api_SNSCENTER_TagResultList getResult(JSONObject jsonObject) {
        try{
            return Api_SNSCENTER_TagResultList.deserialize(jsonObject);
        }
        catch (Exception e){
            logger.error(e, "Api_SNSCENTER_TagResultList deserialize failed.");
        }

        return null;
    }

    public int handleError() {
        switch (response.code){
        }
        return response.code;
    }
}
