/*
 * Builds the "snscenter.dislikeVideo" call keyed by a video id, with an optional numeric snsDid
 * added through a setter, and reads the reply as an Api_BoolResp; a failed parse is logged and
 * yields null rather than an exception.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_DislikeVideo extends BaseRequest<Api_BoolResp> {
    public Snscenter_DislikeVideo(String videoId) {
        super("snscenter.dislikeVideo", 0x0);
        try {
            params.put("videoId", videoId);
        }
        catch (Exception e){
            throw new LocalException(e, "SERIALIZE_ERROR", 0x3fc);
        }
    }

    @Override
    protected Api_BoolResp getResult(JSONObject jsonObject) {
        try{
            return Api_BoolResp.deserialize(jsonObject);
        }
        catch (Exception e){
            logger.error(e, "Api_BoolResp deserialize failed.");
        }

        return null;
    }

    public int handleError() {
        switch (response.code){
        }
        return response.code;
    }


    /**
     * Adds snsDid only when this is called; the long goes in as decimal text, so 7 becomes "7".
     */
    public void setSnsDid(long snsDid){
        try {
            params.put("snsDid", String.valueOf(snsDid));
        }
        catch (Exception e){
            throw new LocalException(e, "SERIALIZE_ERROR", 0x3fc);
        }
    }
}
