/*
 * Fetches the picture-text list for a target via "comcenter.getPictureText", sending its id and
 * type and parsing a picture-text list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_PictureTextList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * desc:根据OutId获取图文坐标
 *
 */
public class Comcenter_GetPictureText extends BaseRequest<Api_COMCENTER_PictureTextList> {

    public Comcenter_GetPictureText(long outId, String outType){
        super("comcenter.getPictureText", 0);

        try {
            // outId is sent as a decimal string, so 1001 becomes "1001"; outType is passed
            // unchanged.
            this.params.put("outId",String.valueOf(outId));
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
    protected Api_COMCENTER_PictureTextList getResult(JSONObject object) {
        try {
            // If parsing fails, the error is logged and null is returned, so callers must check
            // the result before use.
            return Api_COMCENTER_PictureTextList.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_COMCENTER_PictureTextList deserialize failed.");
            return null;
        }
    }
}
