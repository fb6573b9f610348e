/*
 * Sends the query terms as one serialized JSON string under queryTerms to items.getScenicList and
 * parses the reply into an Api_ITEMS_ScenicInfoResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_QueryTermsDTO;
import com.smart.sdk.api.resp.Api_ITEMS_ScenicInfoResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 按查询条件获取景区信息
 */
public class Items_GetScenicList extends BaseRequest<Api_ITEMS_ScenicInfoResult> {

    public Items_GetScenicList(Api_ITEMS_QueryTermsDTO queryTerms) {
        super("items.getScenicList", 0);
        try {
            // A null queryTerms makes serialize() throw a NullPointerException, which the catch
            // below turns into a LocalException.
            this.params.put("queryTerms", queryTerms.serialize().toString());
        } catch(Exception e) {
            // Rethrows with SERIALIZE_ERROR and 1020, so a request with unserializable terms is
            // never built.
            throw new LocalException(e, "SERIALIZE_ERROR", 1020); 
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_ITEMS_ScenicInfoResult getResult(JSONObject json) {
        try {
            return Api_ITEMS_ScenicInfoResult.deserialize(json);
        } catch(Exception e) {
            logger.error(e, "Api_ITEMS_ScenicInfoResult deserialize failed.");
            return null;
        }
    }
}
