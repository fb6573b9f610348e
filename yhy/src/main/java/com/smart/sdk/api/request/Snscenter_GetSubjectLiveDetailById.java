/*
 * Builds the snscenter.getSubjectLiveDetailById call for one live entry by id and parses the reply
 * into an Api_SNSCENTER_SubjectInfo, the type the dynamic detail request also returns.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_SubjectInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据id获取直播详情信息
 */
public class Snscenter_GetSubjectLiveDetailById extends BaseRequest<Api_SNSCENTER_SubjectInfo>{

    /**
     * 根据id获取直播详情信息
     * 
     * @param id 直播id
     */
    public Snscenter_GetSubjectLiveDetailById(long id){
    	super("snscenter.getSubjectLiveDetailById", 0);
        try
        {
        	// The long id is sent as decimal text, so 66 becomes "66".
        	params.put("id", String.valueOf(id));
        }
        catch (Exception e)
        {
        	throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }     
    }

    @Override
    protected Api_SNSCENTER_SubjectInfo getResult(JSONObject jsonObject)
    {
        try
        {
            return Api_SNSCENTER_SubjectInfo.deserialize(jsonObject);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_SNSCENTER_SubjectInfo deserialize failed.");
        }
        // Only reached when deserialize threw; the error is already logged.
        return null;
    }

    public int handleError()
    {
        return response.code;
    }
}
