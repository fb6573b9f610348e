/*
 * Holds one page of organisation audit records together with the outcome of the call, and converts
 * it to and from JSON. Each record in orgAuditResultList is read and written by
 * Api_ORGANIZATION_OrgAuditResult's own deserialize and serialize. The success flag and the paging
 * numbers fall back to false and 0.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgAuditListResult {

    /**
     * 业务成功
     */
    public boolean success;
    
    /**
     * 异常消息
     */
    public String errorMessage;
    
    /**
     * 机构审核列表
     */
    public List<Api_ORGANIZATION_OrgAuditResult> orgAuditResultList;
    
    /**
     * 总数量 
     */
    public int totalCount;
    
    /**
     * 页码
     */
    public int pageNo;
    
    /**
     * 每页记录数
     */
    public int pageSize;

    public static Api_ORGANIZATION_OrgAuditListResult deserialize(String json) throws JSONException{
        if(json==null || json.isEmpty()) return null;
        return deserialize(new JSONObject(json));
    }

    public static Api_ORGANIZATION_OrgAuditListResult deserialize(JSONObject json) throws JSONException{
        // An object with no keys returns null, so callers must check for null even when the text
        // parsed.
        if(json==null || json==JSONObject.NULL || json.length()<=0) return null;
        Api_ORGANIZATION_OrgAuditListResult instance = new Api_ORGANIZATION_OrgAuditListResult();
        instance.success = json.optBoolean("success");
        // isNull is true both for a missing key and for JSON null, so in either case errorMessage
        // stays null; a non-string value is kept as its text.
        if(!json.isNull("errorMessage")){
            instance.errorMessage = json.optString("errorMessage", null);
        }
        JSONArray tmp_orgAuditResultList = json.optJSONArray("orgAuditResultList");
        if(tmp_orgAuditResultList!=null){
            int _len = tmp_orgAuditResultList.length();
            instance.orgAuditResultList = new ArrayList<Api_ORGANIZATION_OrgAuditResult>(_len);
            JSONObject tmp_item_ = null;
            for(int i=0;i<_len;i++){
               tmp_item_ = tmp_orgAuditResultList.optJSONObject(i);
               // Non-object entries and empty objects are skipped, so the list can be shorter than
               // the JSON array.
               if(tmp_item_!=null && tmp_item_!=JSONObject.NULL && tmp_item_.length()>0){
                   instance.orgAuditResultList.add(Api_ORGANIZATION_OrgAuditResult.deserialize(tmp_item_));
               } 
            }
        }
        // Missing paging values default to 0; the list size is not checked against pageSize or
        // totalCount.
        instance.totalCount = json.optInt("totalCount");
        instance.pageNo = json.optInt("pageNo");
        instance.pageSize = json.optInt("pageSize");
        return instance;
    }

    public JSONObject serialize() throws JSONException{
        JSONObject json = new JSONObject();
        json.put("success", success);
        // A null message is omitted rather than written as JSON null, so reading and then writing
        // drops an explicit null.
        if(errorMessage!=null){
            json.put("errorMessage", errorMessage);
        }
        // A null list is omitted and an empty list is written as []; null records inside it are
        // dropped.
        if(orgAuditResultList!=null){
            JSONArray tmp_orgAuditResultList = new JSONArray();
            for(Api_ORGANIZATION_OrgAuditResult item :orgAuditResultList){
                if(item!=null){
                    tmp_orgAuditResultList.put(item.serialize());
                }
            }
            json.put("orgAuditResultList", tmp_orgAuditResultList);
        }
        json.put("totalCount", totalCount);
        json.put("pageNo", pageNo);
        json.put("pageSize", pageSize);
        return json;
    }
}
