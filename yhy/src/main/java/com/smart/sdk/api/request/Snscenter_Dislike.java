/*
 * Builds the "snscenter.dislike" call: the constructor turns the argument object into JSON text
 * under one parameter, and getResult turns the server's JSON back into an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_SNSCENTER_DisLikeArgs;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_Dislike extends BaseRequest<Api_BoolResp> {
    public Snscenter_Dislike(Api_SNSCENTER_DisLikeArgs disLikeArgs) {
        super("snscenter.dislike", 0x0);
        try {
            // A null disLikeArgs fails on serialize() with a NullPointerException, which the catch
            // below rewraps as a LocalException tagged SERIALIZE_ERROR.
            params.put("disLikeArgs", disLikeArgs.serialize().toString());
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
}
