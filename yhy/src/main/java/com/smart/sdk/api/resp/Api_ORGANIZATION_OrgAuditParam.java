/*
 * Converts an audit request, made of an id and an optional opinion, to and from JSON. A missing id
 * reads as 0, and a missing or null opinion stays null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgAuditParam {

    /**
     * 机构审核ID
     */
    public long id;
    
    /**
     * 审核意见
     */
    public String auditOpinion;

    public static Api_ORGANIZATION_OrgAuditParam deserialize(String json) throws JSONException{
        if(json==null || json.isEmpty()) return null;
        return deserialize(new JSONObject(json));
    }

    public static Api_ORGANIZATION_OrgAuditParam deserialize(JSONObject json) throws JSONException{
        // Returns null for {} rather than an instance with id 0.
        if(json==null || json==JSONObject.NULL || json.length()<=0) return null;
        Api_ORGANIZATION_OrgAuditParam instance = new Api_ORGANIZATION_OrgAuditParam();
        instance.id = json.optLong("id");
        if(!json.isNull("auditOpinion")){
            instance.auditOpinion = json.optString("auditOpinion", null);
        }
        return instance;
    }

    public JSONObject serialize() throws JSONException{
        JSONObject json = new JSONObject();
        json.put("id", id);
        // The opinion is written only when it is set, so the output always has id but may lack
        // auditOpinion.
        if(auditOpinion!=null){
            json.put("auditOpinion", auditOpinion);
        }
        return json;
    }
}
