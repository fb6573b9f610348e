/*
 * Builds the parameterless snscenter.getGuideTagInfo call and converts its reply into an
 * Api_SNSCENTER_GuideTagResultList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_GuideTagResultList;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * 获取所有引导标签
 */
public class Snscenter_GetGuideTagInfo extends BaseRequest<Api_SNSCENTER_GuideTagResultList>{

    /**
     * 获取所有引导标签
     */
    public Snscenter_GetGuideTagInfo(){
    	// No parameters are added, so this request has no serialization step that could fail.
    	super("snscenter.getGuideTagInfo", 0);
    }

    @Override
    protected Api_SNSCENTER_GuideTagResultList getResult(JSONObject jsonObject)
    {
        try
        {
            return Api_SNSCENTER_GuideTagResultList.deserialize(jsonObject);
        }
        catch (Exception e)
        {
            logger.error(e, "Api_SNSCENTER_GuideTagResultList deserialize failed.");
        }
        // Null means the reply failed to deserialize; the error was logged above.
        return null;
    }

    public int handleError()
    {
        return response.code;
    }
}
