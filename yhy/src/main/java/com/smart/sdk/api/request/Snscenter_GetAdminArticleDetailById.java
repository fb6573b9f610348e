/*
 * Looks up one article by its string id through "snscenter.getAdminArticleDetailById" and returns
 * it as an Api_SNSCENTER_ArticleResult, or null when the reply cannot be parsed.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_ArticleResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetAdminArticleDetailById extends BaseRequest<Api_SNSCENTER_ArticleResult> {
    public Snscenter_GetAdminArticleDetailById(String articleId) {
        super("snscenter.getAdminArticleDetailById", 0x0);
        try {
            // The id is passed through unchanged; any failure from put is rewrapped as a
            // SERIALIZE_ERROR LocalException.
            params.put("articleId", articleId);
        }
        catch (Exception e){
            throw new LocalException(e, "SERIALIZE_ERROR", 0x3fc);
        }
    }

    @Override
    protected Api_SNSCENTER_ArticleResult getResult(JSONObject jsonObject) {
        try{
            return Api_SNSCENTER_ArticleResult.deserialize(jsonObject);
        }
        catch (Exception e){
            logger.error(e, "Api_SNSCENTER_ArticleResult deserialize failed.");
        }

        return null;
    }

    /**
     * The response code is returned as received.
     */
    public int handleError() {
        switch (response.code){
        }
        return response.code;
    }
}
