/*
 * Looks up tags by name one page at a time via "comcenter.findTagList" and parses the reply into a
 * tag info list.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_ComTagInfoList;
import com.smart.sdk.api.resp.Api_COMCENTER_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * desc: 查询tag列表
 *
 */
public class Comcenter_FindTagList extends BaseRequest<Api_COMCENTER_ComTagInfoList> {

    public Comcenter_FindTagList(String tagName, Api_COMCENTER_PageInfo pageInfo){
        super("comcenter.findTagList", 0);

        try {
            // tagName is forwarded as given, while pageInfo is serialized to a JSON string; a null
            // pageInfo raises LocalException 1020 after tagName is already stored.
            this.params.put("tagName",tagName);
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
    protected Api_COMCENTER_ComTagInfoList getResult(JSONObject object) {
        try {
            // Parse errors are logged and null is returned.
            return Api_COMCENTER_ComTagInfoList.deserialize(object);
        } catch (Exception e) {
            logger.error(e, "Api_COMCENTER_ComTagInfoList deserialize failed.");
            return null;
        }
    }
}
