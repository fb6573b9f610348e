/*
 * Attaches tags to an outId via "comcenter.addTagsToOutId". The tag relation is sent as one JSON
 * string, and the reply is read as a boolean.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_COMCENTER_ComTagRelationInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * desc: 给 outId 添加 tag 标签
 *
 */
public class Comcenter_AddTagsToOutId extends BaseRequest<Api_BoolResp> {

    public Comcenter_AddTagsToOutId(Api_COMCENTER_ComTagRelationInfo comTagRelationInfo){
        super("comcenter.addTagsToOutId",8 * 1024);

        try {
            // Null input or a serialize failure surfaces as LocalException with "SERIALIZE_ERROR"
            // and 1020.
            this.params.put("comTagRelationInfo",comTagRelationInfo.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        int errorCode = response.code;
        switch(errorCode) {
            // 5000003 breaks out of the switch and still returns itself, matching the default
            // branch.
            case 5000003:
                break;
            default:
                return errorCode;
        }
        return errorCode;
    }

    @Override
    protected Api_BoolResp getResult(JSONObject object) {
        try {
            // Unparseable replies log an error and return null.
            return Api_BoolResp.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_BoolResp deserialize failed.");
            return null;
        }
    }
}
