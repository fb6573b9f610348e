/*
 * Sends a tag relation query to "comcenter.checkAllowsTagsByOutId" and reads the answer as a
 * boolean response. Serialization errors throw LocalException, and parse errors return null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_COMCENTER_ComTagRelationInfoExist;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * desc:查验输出 ID 是否允许包括附加标签列表中的所有标签
 *
 */
public class Comcenter_CheckAllowsTagsByOutId extends BaseRequest<Api_BoolResp> {

    public Comcenter_CheckAllowsTagsByOutId(Api_COMCENTER_ComTagRelationInfoExist comTagRelationInfoExist){
        super("comcenter.checkAllowsTagsByOutId",8 * 1024);

        try {
            // The query is sent as one JSON string under "comTagRelationInfoExist".
            this.params.put("comTagRelationInfoExist",comTagRelationInfoExist.serialize().toString());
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
    protected Api_BoolResp getResult(JSONObject object) {
        try {
            // A null return means the reply could not be parsed, not that the check came back
            // false.
            return Api_BoolResp.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_BoolResp deserialize failed.");
            return null;
        }
    }
}
