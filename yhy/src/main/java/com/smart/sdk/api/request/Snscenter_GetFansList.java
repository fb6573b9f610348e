/*
 * Builds the snscenter.getFansList call: the constructor packs a fans page query into the request
 * parameters as JSON text, and getResult turns the reply object into an
 * Api_SNSCENTER_FollowUserPageListResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_FollowPageQueryInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_FollowUserPageListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 粉丝列表查询接口-分页查询该用户的所有粉丝列表
 */
public class Snscenter_GetFansList extends BaseRequest<Api_SNSCENTER_FollowUserPageListResult>{

    /**
     * 粉丝列表查询接口-分页查询该用户的所有粉丝列表
     * 
     * @param fansQueryInfo 粉丝列表查询实体
     */
    public Snscenter_GetFansList(Api_SNSCENTER_FollowPageQueryInfo fansQueryInfo){
    	super("snscenter.getFansList", 0);
        try
        {
        	// Stored under the key fansQueryInfo as a JSON string; a null query throws
        	// NullPointerException here, and the catch turns it into a LocalException.
        	params.put("fansQueryInfo", fansQueryInfo.serialize().toString());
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
            // Deserialization errors are only logged, and the method then returns null, so callers
            // must expect a null result.
            logger.error(e, "Api_SNSCENTER_FollowUserPageListResult deserialize failed.");
        }
        return null;
    }

    public int handleError()
    {
        return response.code;
    }
}
