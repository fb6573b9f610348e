/*
 * Sends one query-parameter object to trademanager.publicTransferExport as JSON text and parses
 * the reply into an Api_TRADEMANAGER_PublicTransferExportResult. An unreadable reply yields null
 * instead of an exception.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_PublicTransferExportResult;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_QueryPublicTransferParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_PublicTransferExport extends BaseRequest<Api_TRADEMANAGER_PublicTransferExportResult> {
    public Trademanager_PublicTransferExport(Api_TRADEMANAGER_QueryPublicTransferParam queryPublicTransferParam) {
        super("trademanager.publicTransferExport", 8192);

        try
        {
            // A null query or a serialize failure is rethrown as a LocalException with
            // SERIALIZE_ERROR and 1020. The constructor then throws, so no partly built request
            // object is returned.
            params.put("queryPublicTransferParam",queryPublicTransferParam.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }
    protected Api_TRADEMANAGER_PublicTransferExportResult getResult(JSONObject json) {
        try
        {

            return Api_TRADEMANAGER_PublicTransferExportResult.deserialize(json);

        } catch (Exception e) {

            this.logger.error(e, "Api_TRADEMANAGER_PublicTransferExportResult deserialize failed.", new Object[0]);
        }
        // Parse errors are logged and reported as null.
        return null;
    }

    public int handleError(){

        switch (this.response.code){

            default:
        }
        return this.response.code;
    }

}
