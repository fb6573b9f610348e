/*
 * Builds the snscenter.getLiveWonderfulVideoList call: the constructor serializes the video query
 * into the parameters, and getResult parses the reply into an
 * Api_SNSCENTER_SnsLiveWonderfulVideoResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsLiveWonderfulVideoQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsLiveWonderfulVideoResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取直播精彩视频
 */
public class Snscenter_GetLiveWonderfulVideoList extends BaseRequest<Api_SNSCENTER_SnsLiveWonderfulVideoResult>{

    /**
     * 获取直播精彩视频
     * 
     * @param snsLiveWonderfulVideoQuery 直播精彩视频查询实体
     */
    public Snscenter_GetLiveWonderfulVideoList(Api_SNSCENTER_SnsLiveWonderfulVideoQuery snsLiveWonderfulVideoQuery){
    	super("snscenter.getLiveWonderfulVideoList", 0);
        try
        {
        	// The key matches the parameter name, snsLiveWonderfulVideoQuery; a null query or a
        	// failing serialize() is reported as LocalException with SERIALIZE_ERROR and 1020.
        	params.put("snsLiveWonderfulVideoQuery", snsLiveWonderfulVideoQuery.serialize().toString());
        }
        catch (Exception e)
        {
        	throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }     
    }

    @Override
    protected Api_SNSCENTER_SnsLiveWonderfulVideoResult getResult(JSONObject jsonObject)
    {
        try
        {
            return Api_SNSCENTER_SnsLiveWonderfulVideoResult.deserialize(jsonObject);
        }
        catch (Exception e)
        {
            // The exception is swallowed after logging, so the caller sees null rather than an
            // error.
            logger.error(e, "Api_SNSCENTER_SnsLiveWonderfulVideoResult deserialize failed.");
        }
        return null;
    }

    public int handleError()
    {
        return response.code;
    }
}
