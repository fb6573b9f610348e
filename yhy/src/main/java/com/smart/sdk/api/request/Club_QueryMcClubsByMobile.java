/*
 * Sends a mobile number to "club.queryMcClubsByMobile", optionally with a category id, and parses
 * the reply into a result object. The constructor adds the mobile parameter and setCategoryId adds
 * the category afterwards; both wrap failures the same way.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_CLUB_McClubResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 通过手机号搜索社团
 * @param categoryId 运动类别
 * @param mobile 手机号
 */
public class Club_QueryMcClubsByMobile extends BaseRequest<Api_CLUB_McClubResult>{
    public Club_QueryMcClubsByMobile(String mobile) {
        super("club.queryMcClubsByMobile", 0);
        try {
            // The mobile string is stored as given, with no format check.
            params.put("mobile", mobile);
        }
        catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
                         
        }
    }
    
    /**
     * Adds "categoryId" as decimal text to the parameters the constructor already filled.
     */
    public void setCategoryId(int categoryId){
    	try {
            params.put("categoryId", String.valueOf(categoryId));
        }
        catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
                         
        }
    }

    public int handleError(){
        return response.code;
    }

    @Override
    protected Api_CLUB_McClubResult getResult(JSONObject jo){
        try {
            return Api_CLUB_McClubResult.deserialize(jo);
        }
        catch (Exception e) {
            // Parse failures are logged and give null.
            logger.error(e, "Api_CLUB_McClubResult deserialize failed.");
        }

        return null;
    }

}
