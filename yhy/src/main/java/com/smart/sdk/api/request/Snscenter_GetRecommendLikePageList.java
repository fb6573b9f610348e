/*
 * Builds the snscenter.getRecommendLikePageList call, sending a preference-based recommendation
 * query as JSON and parsing the reply into an Api_SNSCENTER_RecommendPageResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_RecLikePageQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_RecommendPageResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 按喜好获取推荐会员分页列表
 */
public class Snscenter_GetRecommendLikePageList extends BaseRequest<Api_SNSCENTER_RecommendPageResult>{

    /**
     * 按喜好获取推荐会员分页列表
     * 
     * @param recLikePageQuery 推荐查询实体
     */
    public Snscenter_GetRecommendLikePageList(Api_SNSCENTER_RecLikePageQuery recLikePageQuery){
    	super("snscenter.getRecommendLikePageList", 0);
        try
        {
        	// Stored as a JSON string under recLikePageQuery; a null query raises
        	// NullPointerException, which the catch rewraps as LocalException.
        	params.put("recLikePageQuery", recLikePageQuery.serialize().toString());
        }
        catch (Exception e)
        {
        	throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }     
    }

    @Override
    protected Api_SNSCENTER_RecommendPageResult getResult(JSONObject jsonObject)
    {
        try
        {
            // Shares its result type with the plain recommendation page request.
            return Api_SNSCENTER_RecommendPageResult.deserialize(jsonObject);
        }
        catch (Exception e)
        {
            // The error is logged and null is returned instead.
            logger.error(e, "Api_SNSCENTER_RecommendPageResult deserialize failed.");
        }
        return null;
    }

    public int handleError()
    {
        return response.code;
    }
}
