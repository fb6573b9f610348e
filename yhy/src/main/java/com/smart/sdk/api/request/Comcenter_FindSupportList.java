/*
 * Fetches one page of users who liked a target via "comcenter.findSupportList". The constructor
 * packs the target id, its type and a serialized page descriptor into three parameters, and
 * getResult parses the user list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_COMCENTER_SupportUserInfoList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * desc:分页获取点赞用户列表
 */
public class Comcenter_FindSupportList extends BaseRequest<Api_COMCENTER_SupportUserInfoList> {

    public Comcenter_FindSupportList(long outId, String modelName, Api_COMCENTER_PageInfo pageInfo){
        super("comcenter.findSupportList", 0);
        try {
            this.params.put("outId",String.valueOf(outId));
            // As in the other comment calls, the type arrives as modelName but is sent as
            // "outType".
            this.params.put("outType", modelName);
            // A null pageInfo fails here with a NullPointerException that becomes LocalException
            // 1020, after outId and outType were already put.
            this.params.put("pageInfo",pageInfo.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        int errorCode = response.code;
        switch(errorCode) {
            default:
                return errorCode;
        }
    }

    @Override
    protected Api_COMCENTER_SupportUserInfoList getResult(JSONObject object) {
        try {
            return Api_COMCENTER_SupportUserInfoList.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_COMCENTER_SupportUserInfoList deserialize failed.");
            return null;
        }
    }

}
