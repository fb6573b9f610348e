/*
 * Converts a batch request for changing staff between JSON and this class. deserialize reads a
 * JSON text or object into the fields, and serialize writes the fields back to a new JSONObject.
 * status and orgId read as 0 when their keys are missing.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_ModifyStaffBatchParam {

    /**
     * 会员
     */
    public long[] userIds;
    
    /**
     * 用户审核状态
     */
    public long status;
    
    /**
     * 机构ID
     */
    public long orgId;

    public static Api_ORGANIZATION_ModifyStaffBatchParam deserialize(String json) throws JSONException{
        if(json==null || json.isEmpty()) return null;
        return deserialize(new JSONObject(json));
    }

    public static Api_ORGANIZATION_ModifyStaffBatchParam deserialize(JSONObject json) throws JSONException{
        // An object with no keys, such as {}, yields null rather than an instance with zero
        // fields.
        if(json==null || json==JSONObject.NULL || json.length()<=0) return null;
        Api_ORGANIZATION_ModifyStaffBatchParam instance = new Api_ORGANIZATION_ModifyStaffBatchParam();
        JSONArray tmp_userIds = json.optJSONArray("userIds");
        if(tmp_userIds!=null){
            int _len = tmp_userIds.length();
            instance.userIds = new long[_len];
            for(int i=0;i<_len;i++){
                // Elements that are not numbers become 0, so the array keeps the JSON array's
                // length; [7,"x"] gives {7, 0}.
                instance.userIds[i] = tmp_userIds.optLong(i);
            }
        }
        instance.status = json.optLong("status");
        instance.orgId = json.optLong("orgId");
        return instance;
    }

    public JSONObject serialize() throws JSONException{
        JSONObject json = new JSONObject();
        // A null array is left out of the output, while an empty array is written as [].
        if(userIds!=null){
            JSONArray tmp_userIds = new JSONArray();
            for(long item :userIds){
                tmp_userIds.put(item);
            }
            json.put("userIds", tmp_userIds);
        }
        json.put("status", status);
        json.put("orgId", orgId);
        return json;
    }
}
