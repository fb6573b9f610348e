/*
 * Builds a place.getDict call with no required parameters; setTagGroup can add a tag group, and
 * the reply JSON is read back as an Api_PLACE_PlaceDictResult.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_PLACE_PlaceDictResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取商户字典信息 place.getDict
 */
public class Place_GetDict extends BaseRequest<Api_PLACE_PlaceDictResult> {
    public Place_GetDict() {
        super("place.getDict", 0 * 1024);
    }

    /**
     * Optional: unless this is called, no tagGroup key is set; a failure to store it is rethrown
     * as LocalException SERIALIZE_ERROR, 1020.
     */
    public void setTagGroup(String tagGroup) {
        try {
            params.put("tagGroup", tagGroup);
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
    protected Api_PLACE_PlaceDictResult getResult(JSONObject json) {
        // Logs and returns null if the reply can't be deserialized.
        try {
            return Api_PLACE_PlaceDictResult.deserialize(json);
        } catch (Exception e) {
            logger.error(e, "Api_PLACE_PlaceDictResult deserialize failed.");
        }
        return null;
    }
}
