/*
 * Builds the snscenter.getLiveRecord call, which asks for one live record by its liveId and parses
 * the reply into an Api_SNSCENTER_SnsLiveRecordResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsLiveRecordResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取直播
 */
public class Snscenter_GetLiveRecord extends BaseRequest<Api_SNSCENTER_SnsLiveRecordResult>{

    /**
     * 获取直播信息
     * 
     * @param liveId 直播id
     */
    public Snscenter_GetLiveRecord(long liveId){
    	super("snscenter.getLiveRecord", 0);
        try
        {
        	// liveId is sent as its decimal string, so 305 becomes "305"; zero and negative values
        	// pass through unchanged.
        	params.put("liveId", String.valueOf(liveId));
        }
        catch (Exception e)
        {
        	throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }     
    }

    @Override
    protected Api_SNSCENTER_SnsLiveRecordResult getResult(JSONObject jsonObject)
    {
        try
        {
            return Api_SNSCENTER_SnsLiveRecordResult.deserialize(jsonObject);
        }
        catch (Exception e)
        {
            // Logs and falls through to return null instead of throwing.
            logger.error(e, "Api_SNSCENTER_SnsLiveRecordResult deserialize failed.");
        }
        return null;
    }

    public int handleError()
    {
        return response.code;
    }
}
