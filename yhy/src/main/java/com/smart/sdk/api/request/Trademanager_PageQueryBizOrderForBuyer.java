/*
 * Builds the buyer-side paged order list request for trademanager.pageQueryBizOrderForBuyer.
 * Unlike the seller variants, this constructor adds no parameters itself. The caller supplies the
 * filter and paging values through the setters, each of which adds one string entry to params. The
 * reply is parsed into an Api_TRADEMANAGER_OrderList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_OrderList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 订单列表查询接口，买家版  可按照 订单状态、创建日期等条件， 分页查询订单列表。
 */
public class Trademanager_PageQueryBizOrderForBuyer extends BaseRequest<Api_TRADEMANAGER_OrderList> {

    public Trademanager_PageQueryBizOrderForBuyer() {
        super("trademanager.pageQueryBizOrderForBuyer", 8192);
    }
    /**
     * If a setter is never called, this class never adds its key, so filters and paging are all
     * optional here.
     */
    public void setTypeCode(String typeCode) {
        try
        {
            params.put("typeCode", typeCode);

        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public void setStatusCode(String statusCode) {
        try
        {
            params.put("statusCode", statusCode);

        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public void setPageNo(int pageNo) {
        try
        {
            // Paging values are sent as decimal text, so setPageNo(3) stores "3". Nothing here
            // checks that they are positive.
            params.put("pageNo", String.valueOf(pageNo));

        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public void setPageSize(int pageSize) {
        try
        {
            params.put("pageSize", String.valueOf(pageSize));

        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    protected Api_TRADEMANAGER_OrderList getResult(JSONObject json) {
        try
        {

            return Api_TRADEMANAGER_OrderList.deserialize(json);

        } catch (Exception e) {

            this.logger.error(e, "Api_TRADEMANAGER_OrderList deserialize failed.", new Object[0]);
        }
        // Null means the reply could not be parsed; the cause appears only in the log.
        return null;
    }

    public int handleError(){

        switch (this.response.code){
            default:
        }
        return this.response.code;
    }

}
