/*
 * Builds the snscenter.getTagListByLikeTagName call with a tag keyword and parses the reply into
 * an Api_SNSCENTER_TagResultList, the same type the by-type tag lookup returns.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_TagResultList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 根据标签关键字获取所有符合要求的标签
 */
public class Snscenter_GetTagListByLikeTagName extends BaseRequest<Api_SNSCENTER_TagResultList>{

    /**
     * 根据标签关键字获取所有符合要求的标签
     * 
     * @param tagName 标签关键字
     */
    public Snscenter_GetTagListByLikeTagName(String tagName){
    	super("snscenter.getTagListByLikeTagName", 0);
        try
        {
        	// The keyword is stored as given, with no trimming or empty check, and no
        	// serialization step is involved.
        	params.put("tagName", tagName);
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
            logger.error(e, "Api_SNSCENTER_TagResultList deserialize failed.");
        }
        // Null means the reply could not be deserialized; the error was logged.
        return null;
    }

    public int handleError()
    {
        return response.code;
    }
}
