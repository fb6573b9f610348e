/*
 * Converts one node of an organisation tree between JSON and this class: a member count, an auth
 * flag and a list of child nodes of the same type. deserialize and serialize both recurse into
 * nextOrgList, so one call converts a whole subtree. The recursion goes as deep as the JSON
 * nesting.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_NextOrgResult {

    /**
     * 会员总数
     */
    public long nembers;
    
    /**
     * 是否有权限
     */
    public long isAuth;
    
    /**
     * 子机构列表
     */
    public List<Api_ORGANIZATION_NextOrgResult> nextOrgList;

    public static Api_ORGANIZATION_NextOrgResult deserialize(String json) throws JSONException{
        if(json==null || json.isEmpty()) return null;
        return deserialize(new JSONObject(json));
    }

    public static Api_ORGANIZATION_NextOrgResult deserialize(JSONObject json) throws JSONException{
        if(json==null || json==JSONObject.NULL || json.length()<=0) return null;
        Api_ORGANIZATION_NextOrgResult instance = new Api_ORGANIZATION_NextOrgResult();
        instance.nembers = json.optLong("nembers");
        // Missing or non-numeric nembers and isAuth values read as 0.
        instance.isAuth = json.optLong("isAuth");
        JSONArray tmp_nextOrgList = json.optJSONArray("nextOrgList");
        if(tmp_nextOrgList!=null){
            int _len = tmp_nextOrgList.length();
            instance.nextOrgList = new ArrayList<Api_ORGANIZATION_NextOrgResult>(_len);
            JSONObject tmp_item_ = null;
            for(int i=0;i<_len;i++){
               // Entries that are not objects, and empty objects, are skipped, so
               // [{"isAuth":1},{},3] gives a list of one child.
               tmp_item_ = tmp_nextOrgList.optJSONObject(i);
               if(tmp_item_!=null && tmp_item_!=JSONObject.NULL && tmp_item_.length()>0){
                   // The recursive call returns a fully built child together with all of its own
                   // descendants.
                   instance.nextOrgList.add(deserialize(tmp_item_));
               } 
            }
        }
        return instance;
    }

    public JSONObject serialize() throws JSONException{
        JSONObject json = new JSONObject();
        json.put("nembers", nembers);
        json.put("isAuth", isAuth);
        // A null child list is omitted, while an empty one is written as [].
        if(nextOrgList!=null){
            JSONArray tmp_nextOrgList = new JSONArray();
            for(Api_ORGANIZATION_NextOrgResult item :nextOrgList){
                // Null children are dropped, so the written array can be shorter than the list.
                if(item!=null){
                    tmp_nextOrgList.put(item.serialize());
                }
            }
            json.put("nextOrgList", tmp_nextOrgList);
        }
        return json;
    }
}
