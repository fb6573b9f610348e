/*
 * Builds the snscenter.getMemberActivityDetail call, which fetches one activity by id and parses
 * the reply into an Api_SNSCENTER_SnsActivePageInfo.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SnsActivePageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据活动id获取活动信息
 */
public class Snscenter_GetMemberActivityDetail extends BaseRequest<Api_SNSCENTER_SnsActivePageInfo>{

    /**
     * 根据活动id获取活动信息
     * 
     * @param id 活动id，无需分页
     */
    public Snscenter_GetMemberActivityDetail(long id){
    	super("snscenter.getMemberActivityDetail", 0);
        try
        {
        	// Sent under the plain key id as decimal text, so 87 becomes "87"; the request carries
        	// no paging fields.
        	params.put("id", String.valueOf(id));
        }
        catch (Exception e)
        {
        	throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }     
    }

    @Override
    protected Api_SNSCENTER_SnsActivePageInfo getResult(JSONObject jsonObject)
    {
        try
        {
            // The whole reply object is handed to deserialize; no field is picked out of it here
            // first.
            return Api_SNSCENTER_SnsActivePageInfo.deserialize(jsonObject);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_SNSCENTER_SnsActivePageInfo deserialize failed.");
        }
        return null;
    }

    public int handleError()
    {
        return response.code;
    }
}
