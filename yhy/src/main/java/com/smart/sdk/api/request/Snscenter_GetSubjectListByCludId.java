/*
 * Builds the snscenter.getSubjectListByCludId call from page info and a club id, and parses the
 * reply into an Api_SNSCENTER_SubjectInfoList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_SubjectInfoList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 分页查询俱乐部内所有的话题
 */
public class Snscenter_GetSubjectListByCludId extends BaseRequest<Api_SNSCENTER_SubjectInfoList>{

    /**
     * 分页查询俱乐部内所有的话题
     * 
     * @param pageInfo 查询实体分页
     * @param clubId 俱乐部id
     */
    public Snscenter_GetSubjectListByCludId(Api_SNSCENTER_PageInfo pageInfo, long clubId){
    	super("snscenter.getSubjectListByCludId", 0);
        try
        {
        	// pageInfo is serialized before clubId is added; a null pageInfo throws
        	// NullPointerException here, which is rewrapped as LocalException, so the request is
        	// never built.
        	params.put("pageInfo", pageInfo.serialize().toString());
        	// A clubId of 300 is sent as "300".
        	params.put("clubId", String.valueOf(clubId));        	
        }
        catch (Exception e)
        {
        	throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }     
    }

    @Override
    protected Api_SNSCENTER_SubjectInfoList getResult(JSONObject jsonObject)
    {
        try
        {
            return Api_SNSCENTER_SubjectInfoList.deserialize(jsonObject);
        }
        catch (Exception e)
        {
            // The error is logged, then null is returned to the caller.
            logger.error(e, "Api_SNSCENTER_SubjectInfoList deserialize failed.");
        }
        return null;
    }

    public int handleError()
    {
        return response.code;
    }
}
