/*
 * Builds the snscenter.getTagInfoListByType call for one tag type and parses the reply into an
 * Api_SNSCENTER_TagResultList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_TagResultList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据类型获取标签信息
 */
public class Snscenter_GetTagInfoListByType extends BaseRequest<Api_SNSCENTER_TagResultList>{

    /**
     * 根据类型获取标签信息
     * 
     * @param type 标签类型
     */
    public Snscenter_GetTagInfoListByType(int type){
    	super("snscenter.getTagInfoListByType", 0);
        try
        {
        	// The int type is sent as decimal text, so 2 becomes "2"; nothing limits its range.
        	params.put("type", String.valueOf(type));
        }
        catch (Exception e)
        {
        	throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }     
    }

    @Override
    protected Api_SNSCENTER_TagResultList getResult(JSONObject jsonObject)
    {
        try
        {
            return Api_SNSCENTER_TagResultList.deserialize(jsonObject);
        }
        catch (Exception e)
        {
            // Logs the parse failure and falls through to return null.
            logger.error(e, "Api_SNSCENTER_TagResultList deserialize failed.");
        }
        return null;
    }

    /**
     * Returns the code of the inherited response field as it stands.
     */
    public int handleError()
    {
        return response.code;
    }
}
