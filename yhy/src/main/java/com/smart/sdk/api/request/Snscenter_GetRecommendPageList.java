/*
 * Builds the snscenter.getRecommendPageList call, carrying a recommendation page query as JSON
 * text and parsing the reply into an Api_SNSCENTER_RecommendPageResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_RecommendPageQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_RecommendPageResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取推荐会员分页列表
 */
public class Snscenter_GetRecommendPageList extends BaseRequest<Api_SNSCENTER_RecommendPageResult>{

    /**
     * 获取推荐会员分页列表
     * 
     * @param recommendPageQuery 推荐查询实体
     */
    public Snscenter_GetRecommendPageList(Api_SNSCENTER_RecommendPageQuery recommendPageQuery){
    	super("snscenter.getRecommendPageList", 0);
        try
        {
        	// Key recommendPageQuery; the output of the query's serialize() is turned into text
        	// with toString(), and any exception along the way, including one from a null query,
        	// becomes LocalException.
        	params.put("recommendPageQuery", recommendPageQuery.serialize().toString());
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
            // The reply object is passed whole to deserialize.
            return Api_SNSCENTER_RecommendPageResult.deserialize(jsonObject);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_SNSCENTER_RecommendPageResult deserialize failed.");
        }
        // Reached only after a logged deserialize failure.
        return null;
    }

    public int handleError()
    {
        return response.code;
    }
}
