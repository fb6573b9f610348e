/*
 * Builds the request for the trademanager.pageGetGuideGroupList call from one page-info object,
 * then turns the JSON reply into an Api_TRADEMANAGER_ErpGroupList, or into null when that reply
 * cannot be read.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_ErpGroupList;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_PageGetGuideGroupList extends BaseRequest<Api_TRADEMANAGER_ErpGroupList> {

    public Trademanager_PageGetGuideGroupList(Api_TRADEMANAGER_PageInfo pageInfo) {
        super("trademanager.pageGetGuideGroupList", 8192);

        try
        {
            // The page info is sent as its serialized JSON text. A null pageInfo or a failing
            // serialize stops construction with a LocalException tagged SERIALIZE_ERROR.
            params.put("pageInfo", pageInfo.serialize().toString());


        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }




    }
    protected Api_TRADEMANAGER_ErpGroupList getResult(JSONObject json) {
        try
        {

            return Api_TRADEMANAGER_ErpGroupList.deserialize(json);

        } catch (Exception e) {

            this.logger.error(e, "Api_TRADEMANAGER_ErpGroupList deserialize failed.", new Object[0]);
            // Any parse failure is logged and reported as null instead of being thrown, so callers
            // must check for null.
            return null;
        }
    }

    public int handleError(){
        switch (this.response.code){

        }
        return this.response.code;
    }

}
