/*
 * Builds the snscenter.getSuperbRecommend call, sending a recommendation query as JSON and parsing
 * the reply into an Api_SNSCENTER_SnsSuperbRecommendResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsSuperbRecommendQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_SnsSuperbRecommendResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 查询精彩视频推荐信息
 */
public class Snscenter_GetSuperbRecommend extends BaseRequest<Api_SNSCENTER_SnsSuperbRecommendResult>{

    /**
     * 查询精彩视频推荐信息
     * 
     * @param superbRecommendQuery 精彩视频查询实体
     */
    public Snscenter_GetSuperbRecommend(Api_SNSCENTER_SnsSuperbRecommendQuery superbRecommendQuery){
    	super("snscenter.getSuperbRecommend", 0);
        try
        {
        	// The key is snsSuperbRecommendQuery, not the parameter's own name, so renaming the
        	// parameter leaves the sent key unchanged; a null query ends in LocalException.
        	params.put("snsSuperbRecommendQuery", superbRecommendQuery.serialize().toString());
        }
        catch (Exception e)
        {
        	throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }     
    }

    @Override
    protected Api_SNSCENTER_SnsSuperbRecommendResult getResult(JSONObject jsonObject)
    {
        try
        {
            return Api_SNSCENTER_SnsSuperbRecommendResult.deserialize(jsonObject);
        }
        catch (Exception e)
        {
            // The failure is logged and getResult returns null.
            logger.error(e, "Api_SNSCENTER_SnsSuperbRecommendResult deserialize failed.");
        }
        return null;
    }

    /**
     * Returns the code of the inherited response field as it stands.
     */
    public int handleError()
    {
        return response.code;
    }
}
