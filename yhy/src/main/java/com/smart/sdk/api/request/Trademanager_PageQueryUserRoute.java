/*
 * Paged listing request for trademanager.pageQueryUserRoute. Its only inputs are the page number
 * and size, and both are set through setters after construction. The reply is parsed into an
 * Api_TRADEMANAGER_UserRouteList, and null stands for an unreadable reply.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_UserRouteList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_PageQueryUserRoute extends BaseRequest<Api_TRADEMANAGER_UserRouteList> {

    public Trademanager_PageQueryUserRoute() {
        super("trademanager.pageQueryUserRoute", 8192);
    }

    public void setPageNo(int pageNo) {
        try
        {
            // Stored as decimal text, so page 1 becomes "1". No range check is applied.
            params.put("pageNo",String.valueOf(pageNo));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }

    }

    public void setPageSize(int pageSize) {
        try
        {
            params.put("pageSize",String.valueOf(pageSize));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }

    }
    protected  Api_TRADEMANAGER_UserRouteList getResult(JSONObject json) {
        try
        {

            return  Api_TRADEMANAGER_UserRouteList.deserialize(json);

        } catch (Exception e) {

            this.logger.error(e, "Api_TRADEMANAGER_UserRouteList deserialize failed.", new Object[0]);
        }
        // Parse failures are logged and end here as null.
        return null;
    }

    public int handleError(){

        switch (this.response.code){

            default:
        }
        return this.response.code;
    }

}
