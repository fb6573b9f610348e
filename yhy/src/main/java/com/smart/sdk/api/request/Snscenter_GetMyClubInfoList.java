/*
 * Builds the snscenter.getMyClubInfoList call from paging info and a creator id, and parses the
 * reply into an Api_SNSCENTER_ClubInfoList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_ClubInfoList;
import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 分页获取用户创建的俱乐部列表
 */
public class Snscenter_GetMyClubInfoList extends BaseRequest<Api_SNSCENTER_ClubInfoList>{

    /**
     * 获取用户拥有的俱乐部列表
     * 
     * @param pageInfo 分页信息
     * @param createId 创建者id
     */
    public Snscenter_GetMyClubInfoList(Api_SNSCENTER_PageInfo pageInfo, long createId){
    	super("snscenter.getMyClubInfoList", 0);
        try
        {
        	// pageInfo is serialized first; if it is null or fails, the LocalException is thrown
        	// before createId is stored.
        	params.put("pageInfo", pageInfo.serialize().toString());
        	// createId goes as decimal text, so 1001 becomes "1001".
        	params.put("createId", String.valueOf(createId));        	
        }
        catch (Exception e)
        {
        	throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }     
    }

    @Override
    protected Api_SNSCENTER_ClubInfoList getResult(JSONObject jsonObject)
    {
        try
        {
            return Api_SNSCENTER_ClubInfoList.deserialize(jsonObject);
        }
        catch (Exception e)
        {
            // After logging, control falls to return null, so a parse failure reaches the caller
            // as null.
            logger.error(e, "Api_SNSCENTER_ClubInfoList deserialize failed.");
        }
        return null;
    }

    public int handleError()
    {
        return response.code;
    }
}
