/*
 * Builds the snscenter.getMySubjectList call for one creator's subjects, page by page, and parses
 * the reply into an Api_SNSCENTER_SubjectInfoList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_SubjectInfoList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 分页查询指定创建者的话题列表
 */
public class Snscenter_GetMySubjectList extends BaseRequest<Api_SNSCENTER_SubjectInfoList>{

    /**
     * 分页查询指定创建者的话题列表
     * 
     * @param pageInfo 查询实体分页
     * @param createId 创建者id
     */
    public Snscenter_GetMySubjectList(Api_SNSCENTER_PageInfo pageInfo, long createId){
    	super("snscenter.getMySubjectList", 0);
        try
        {
        	// A null or unserializable pageInfo aborts construction with LocalException, so
        	// createId is never added.
        	params.put("pageInfo", pageInfo.serialize().toString());
        	// The creator id is sent as a decimal string, so 7 becomes "7".
        	params.put("createId", String.valueOf(createId));        	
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
            // Parse failures are logged and the method returns null.
            logger.error(e, "Api_SNSCENTER_SubjectInfoList deserialize failed.");
        }
        return null;
    }

    public int handleError()
    {
        return response.code;
    }
}
