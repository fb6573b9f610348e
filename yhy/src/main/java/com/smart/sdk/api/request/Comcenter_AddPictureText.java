/*
 * Sends "comcenter.addPictureText" with a serialized picture-text list and gets back a boolean
 * reply.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_COMCENTER_PictureTextListQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * desc:添加图文
 *
 */
public class Comcenter_AddPictureText extends BaseRequest<Api_BoolResp> {

    public Comcenter_AddPictureText(Api_COMCENTER_PictureTextListQuery pictureTextListQuery){
        super("comcenter.addPictureText",8 * 1024);

        try {
            // The key is spelled "poictureTextListQuery" and is sent exactly so; renaming it
            // changes the parameter name in the request.
            this.params.put("poictureTextListQuery",pictureTextListQuery.serialize().toString());
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }


    public int handleError() {
        int errorCode = response.code;
        switch(errorCode) {
            // 5000001 is singled out but returns the same code as default, so no code is altered.
            case 5000001:
                break;
            default:
                return errorCode;
        }
        return errorCode;
    }
    @Override
    protected Api_BoolResp getResult(JSONObject object) {
        try {
            // Parse failures are logged and give null.
            return Api_BoolResp.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_BoolResp deserialize failed.");
            return null;
        }
    }
}
