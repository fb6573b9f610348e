/*
 * Builds the snscenter.getFollowerList call, sending the following-list page query as JSON text
 * and reading the reply back as an Api_SNSCENTER_FollowUserPageListResult, the same result type
 * the fans list uses.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_FollowPageQueryInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_FollowUserPageListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 关注列表查询接口-分页查询该用户的所有关注列表
 */
public class Snscenter_GetFollowerList extends BaseRequest<Api_SNSCENTER_FollowUserPageListResult>{

    /**
     * 关注列表查询接口-分页查询该用户的所有关注列表
     * 
     * @param followerQueryInfo 关注列表查询实体
     */
    public Snscenter_GetFollowerList(Api_SNSCENTER_FollowPageQueryInfo followerQueryInfo){
    	super("snscenter.getFollowerList", 0);
        try
        {
        	// The key is followerQueryInfo; serialization errors and a null argument both end in
        	// the LocalException below.
        	params.put("followerQueryInfo", followerQueryInfo.serialize().toString());
        }
        catch (Exception e)
        {
        	throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }     
    }

    @Override
    protected Api_SNSCENTER_FollowUserPageListResult getResult(JSONObject jsonObject)
    {
        try
        {
            return Api_SNSCENTER_FollowUserPageListResult.deserialize(jsonObject);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_SNSCENTER_FollowUserPageListResult deserialize failed.");
        }
        // Reached only when deserialize threw, so null here means the reply could not be parsed.
        return null;
    }

    public int handleError()
    {
        return response.code;
    }
}
