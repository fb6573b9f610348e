/*
 * Builds the snscenter.getLiveByBatchId call for one batch id and reads the reply as an
 * Api_SNSCENTER_SnsLiveBatchRecordResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsLiveBatchRecordResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 通过batch获取直播
 */
public class Snscenter_GetLiveByBatchId extends BaseRequest<Api_SNSCENTER_SnsLiveBatchRecordResult>{

    /**
     * 通过batch获取直播
     * 
     * @param batchId batch id
     */
    public Snscenter_GetLiveByBatchId(long batchId){
    	super("snscenter.getLiveByBatchId", 0);
        try
        {
        	// The long id travels as decimal text, so a batchId of 1024 is sent as "1024" and -1
        	// as "-1"; no range check is made.
        	params.put("batchId", String.valueOf(batchId));
        }
        catch (Exception e)
        {
        	throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }     
    }

    @Override
    protected Api_SNSCENTER_SnsLiveBatchRecordResult getResult(JSONObject jsonObject)
    {
        try
        {
            return Api_SNSCENTER_SnsLiveBatchRecordResult.deserialize(jsonObject);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_SNSCENTER_SnsLiveBatchRecordResult deserialize failed.");
        }
        // A failed deserialize leaves the result null after the error is logged.
        return null;
    }

    public int handleError()
    {
        return response.code;
    }
}
