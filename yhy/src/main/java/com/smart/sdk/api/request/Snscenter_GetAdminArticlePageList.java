/*
 * Sends an article page query, serialized to JSON text under "articlePageQuery", and parses the
 * reply into an Api_SNSCENTER_ArticleResultList. The whole query travels as one string parameter
 * rather than as separate fields.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_SNSCENTER_ArticlePageQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_ArticleResultList;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_GetAdminArticlePageList extends BaseRequest<Api_SNSCENTER_ArticleResultList> {
    public Snscenter_GetAdminArticlePageList(Api_SNSCENTER_ArticlePageQuery articlePageQuery) {
        super("snscenter.getAdminArticlePageList", 0x0);
        try {
            // A null query, or one whose serialize() throws, ends here as a LocalException with
            // code SERIALIZE_ERROR.
            params.put("articlePageQuery", articlePageQuery.serialize().toString());
        }
        catch (Exception e){
            throw new LocalException(e, "SERIALIZE_ERROR", 0x3fc);
        }
    }

    @Override
    protected Api_SNSCENTER_ArticleResultList getResult(JSONObject jsonObject) {
        try{
            return Api_SNSCENTER_ArticleResultList.deserialize(jsonObject);
        }
        catch (Exception e){
            // Logged rather than thrown, so the caller sees null.
            logger.error(e, "Api_SNSCENTER_ArticleResultList deserialize failed.");
        }

        return null;
    }

    public int handleError() {
        switch (response.code){
        }
        return response.code;
    }
}
