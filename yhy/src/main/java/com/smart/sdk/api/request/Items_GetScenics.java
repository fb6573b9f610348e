/*
 * Serializes a query object to JSON text, sends it as queryParam to items.getScenics and reads the
 * reply as an Api_ITEMS_ScenicInfoResult, the same result type the scenic list request uses.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_ITEMS_QueryScenicDTO;
import com.smart.sdk.api.resp.Api_ITEMS_ScenicInfoResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * scenic 获取景区
 */
public class Items_GetScenics extends BaseRequest<Api_ITEMS_ScenicInfoResult> {

    public Items_GetScenics(Api_ITEMS_QueryScenicDTO queryParam) {
        super("items.getScenics", 0);
        try {
            this.params.put("queryParam", queryParam.serialize().toString());
        } catch(Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020); 
        }
    }

    public int handleError() {
        // Exposes the raw response code.
        return response.code;
    }

    @Override
    protected Api_ITEMS_ScenicInfoResult getResult(JSONObject json) {
        try {
            return Api_ITEMS_ScenicInfoResult.deserialize(json);
        } catch(Exception e) {
            logger.error(e, "Api_ITEMS_ScenicInfoResult deserialize failed.");
            // Parse failures are logged and return null rather than propagate.
            return null;
        }
    }
}
