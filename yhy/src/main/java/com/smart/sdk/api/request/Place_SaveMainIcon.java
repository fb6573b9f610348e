/*
 * Builds a place.saveMainIcon call: the constructor sets the place ID, setMainIconUrl adds the
 * image URL, and the reply is read as an Api_BoolResp.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 修改商户主图 place.saveMainIcon
 */
public class Place_SaveMainIcon extends BaseRequest<Api_BoolResp> {
    /**
     * Only the place ID is set here; setMainIconUrl must be called before sending for a
     * mainIconUrl key to be present.
     */
    public Place_SaveMainIcon(long placeId) {
        super("place.saveMainIcon", 8 * 1024);
        try {
            params.put("placeId", String.valueOf(placeId));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public void setMainIconUrl(String mainIconUrl) {
        try {
            params.put("mainIconUrl", mainIconUrl);
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    public int handleError() {
        switch (response.code) {
        }
        return response.code;
    }

    @Override
    protected Api_BoolResp getResult(JSONObject json) {
        try {
            // Logs and returns null if the reply can't be deserialized.
            return Api_BoolResp.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_BoolResp deserialize failed.");
        }
        return null;
    }
}
