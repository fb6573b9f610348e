/*
 * Builds the snscenter.getShortVideoDetail call, sending a short-video detail query as JSON and
 * parsing the reply into an Api_SNSCENTER_SnsShortVideoDetailResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsShortVideoDetailQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsShortVideoDetailResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取短视频详情信息
 */
public class Snscenter_GetShortVideoDetail extends BaseRequest<Api_SNSCENTER_SnsShortVideoDetailResult>{

    /**
     * 获取短视频详情信息
     * 
     * @param snsShortVideoDetailQuery 短视频详情参数
     */
    public Snscenter_GetShortVideoDetail(Api_SNSCENTER_SnsShortVideoDetailQuery snsShortVideoDetailQuery){
    	super("snscenter.getShortVideoDetail", 0);
        try
        {
        	// The query is stored under snsShortVideoDetailQuery as a JSON string; a null query or
        	// a failing serialize() ends construction with a LocalException carrying
        	// SERIALIZE_ERROR and 1020.
        	params.put("snsShortVideoDetailQuery", snsShortVideoDetailQuery.serialize().toString());
        }
        catch (Exception e)
        {
        	throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }     
    }

    @Override
    protected Api_SNSCENTER_SnsShortVideoDetailResult getResult(JSONObject jsonObject)
    {
        try
        {
            return Api_SNSCENTER_SnsShortVideoDetailResult.deserialize(jsonObject);
        }
        catch (Exception e)
        {
            // Deserialization problems never reach the caller as exceptions; they are logged and
            // the result is null.
            logger.error(e, "Api_SNSCENTER_SnsShortVideoDetailResult deserialize failed.");
        }
        return null;
    }

    public int handleError()
    {
        return response.code;
    }
}
