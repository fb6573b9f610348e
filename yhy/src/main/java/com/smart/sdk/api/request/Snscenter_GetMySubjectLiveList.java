/*
 * Builds the snscenter.getMySubjectLiveList call; it takes the same page info and creator id as
 * the subject list request and parses its reply into the same Api_SNSCENTER_SubjectInfoList type.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_SubjectInfoList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 分页查询指定创建者的直播列表
 */
public class Snscenter_GetMySubjectLiveList extends BaseRequest<Api_SNSCENTER_SubjectInfoList>{

    /**
     * 分页查询指定创建者的直播列表
     * 
     * @param pageInfo 查询实体分页
     * @param createId 创建者id
     */
    public Snscenter_GetMySubjectLiveList(Api_SNSCENTER_PageInfo pageInfo, long createId){
    	super("snscenter.getMySubjectLiveList", 0);
        try
        {
        	// The serialized pageInfo JSON goes under the key pageInfo; a failure here throws
        	// LocalException before createId is set.
        	params.put("pageInfo", pageInfo.serialize().toString());
        	// A createId of 42 is stored as "42".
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
            logger.error(e, "Api_SNSCENTER_SubjectInfoList deserialize failed.");
        }
        // Null here means deserialization threw and was logged.
        return null;
    }

    public int handleError()
    {
        return response.code;
    }
}
