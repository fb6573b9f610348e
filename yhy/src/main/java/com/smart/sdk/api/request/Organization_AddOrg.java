/*
 * Request wrapper for the "organization.addOrg" API. The constructor serializes the organization
 * parameter to JSON text under "orgParam", and getResult turns the response JSON into an
 * Api_LongResp.
 */
package com.smart.sdk.api.request;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.smart.sdk.api.resp.Api_LongResp;
import com.smart.sdk.api.resp.Api_ORGANIZATION_OrgParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Organization_AddOrg extends BaseRequest<Api_LongResp>
{


    public Organization_AddOrg(Api_ORGANIZATION_OrgParam orgParam)
    {
        super("organization.addOrg",8192);
        try{
            params.put("orgParam", NBSJSONObjectInstrumentation.toString(orgParam.serialize()));
        }catch(Exception e){
            // Any serialization failure, including a null orgParam, surfaces as a LocalException
            // carrying "SERIALIZE_ERROR" and 1020.
            throw new LocalException(e,"SERIALIZE_ERROR",1020);
        }
        
    }

    @Override
    protected Api_LongResp getResult(JSONObject json)
    {
        Api_LongResp result = null;
        try
        {
            result = Api_LongResp.deserialize(json);
        }
        catch (Exception e)
        {
            // Deserialize failures are logged and null is returned rather than thrown.
            logger.error(e,"Api_LongResp deserialize failed.");
        }
        return result;
    }

    public int handleError(){
	  // Every code maps to itself, so the response code is returned unchanged.
	  switch(response.code){
    	 default:
    		 return response.code;
      }
    }
}
