/*
 * Requests the icon list from "comcenter.getIcon" with no parameters and parses the reply. Unlike
 * the other calls, its constructor adds nothing, so it has no serialization step.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_ComIconList;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONObject;

/**
 * desc: 图标列表
 *
 */
public class Comcenter_GetIcon extends BaseRequest<Api_COMCENTER_ComIconList> {

    public Comcenter_GetIcon(){
        super("comcenter.getIcon", 0);
    }

    public int handleError() {
        int errorCode = response.code;
        switch(errorCode) {
            default:
                return errorCode;
        }
    }

    @Override
    protected Api_COMCENTER_ComIconList getResult(JSONObject object) {
        try {
            // A parse failure is logged and null is returned.
            return Api_COMCENTER_ComIconList.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_COMCENTER_ComIconList deserialize failed.");
            return null;
        }
    }
}
