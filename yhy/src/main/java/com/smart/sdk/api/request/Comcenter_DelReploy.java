/*
 * Deletes one reply by id through "comcenter.delReploy", sending the id and outType and reading a
 * boolean result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * desc: 删除回复
 */
public class Comcenter_DelReploy extends BaseRequest<Api_BoolResp> {

    public Comcenter_DelReploy(long reployId, String outType){
        super("comcenter.delReploy",8 * 1024);

        try {
            // The id becomes its decimal string; outType is forwarded unchanged under the same
            // key.
            this.params.put("reployId",String.valueOf(reployId));
            this.params.put("outType",outType);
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
            // A parse failure is logged and returns null, which is distinct from a false result.
            return Api_BoolResp.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_BoolResp deserialize failed.");
            return null;
        }
    }
}
