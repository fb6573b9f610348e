/*
 * Carries the filter and paging criteria of an organisation-audit query to and from JSON. Numeric
 * and boolean fields fall back to 0 or false when their key is missing. String fields stay null
 * when their key is missing or holds null. auditStatusList stays null unless an array is present.
 * serialize writes the primitives every time, and writes the strings and the list only when they
 * are non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgAuditQueryParam {

    /**
     * 机构ID
     */
    public long orgId;
    
    /**
     * 机构代码
     */
    public String orgCode;
    
    /**
     * 机构模式
     */
    public int model;
    
    /**
     * 机构类型
     */
    public int orgType;
    
    /**
     * 所在城市编码
     */
    public long cityCode;
    
    /**
     * 所在区域编码
     */
    public long districtCode;
    
    /**
     * 机构所属运动项目
     */
    public String sports;
    
    /**
     * 专长场所ID
     */
    public long placeId;
    
    /**
     * 申请人ID
     */
    public long applyUserId;
    
    /**
     * 申请人用户名
     */
    public String applyUserName;
    
    /**
     * 法人姓名
     */
    public String proprietorName;
    
    /**
     * 申请人机构名称
     */
    public String orgRealName;
    
    /**
     * 手机号
     */
    public String mobile;
    
    /**
     * 审核状态
     */
    public int auditStatus;
    
    /**
     * 审核状态列表（状态集合）
     */
    public int[] auditStatusList;
    
    /**
     * 页码
     */
    public int pageNo;
    
    /**
     * 每页记录数
     */
    public int pageSize;
    
    /**
     * 是否需要统计总数
     */
    public boolean needCount;
    
    /**
     * 查询关键字
     */
    public String keyWord;

    public static Api_ORGANIZATION_OrgAuditQueryParam deserialize(String json) throws JSONException{
        // Null or empty text gives null; text that is not a JSON object makes the JSONObject
        // constructor throw JSONException.
        if(json==null || json.isEmpty()) return null;
        return deserialize(new JSONObject(json));
    }

    public static Api_ORGANIZATION_OrgAuditQueryParam deserialize(JSONObject json) throws JSONException{
        // An object with no keys returns null instead of a query with all defaults.
        if(json==null || json==JSONObject.NULL || json.length()<=0) return null;
        Api_ORGANIZATION_OrgAuditQueryParam instance = new Api_ORGANIZATION_OrgAuditQueryParam();
        instance.orgId = json.optLong("orgId");
        // isNull covers both an absent key and JSON null; a number stored under orgCode is kept as
        // its text, so 12 becomes "12".
        if(!json.isNull("orgCode")){
            instance.orgCode = json.optString("orgCode", null);
        }
        instance.model = json.optInt("model");
        instance.orgType = json.optInt("orgType");
        instance.cityCode = json.optLong("cityCode");
        instance.districtCode = json.optLong("districtCode");
        // sports is read as a single string here, so an array under this key is kept as its JSON
        // text.
        if(!json.isNull("sports")){
            instance.sports = json.optString("sports", null);
        }
        instance.placeId = json.optLong("placeId");
        instance.applyUserId = json.optLong("applyUserId");
        if(!json.isNull("applyUserName")){
            instance.applyUserName = json.optString("applyUserName", null);
        }
        if(!json.isNull("proprietorName")){
            instance.proprietorName = json.optString("proprietorName", null);
        }
        if(!json.isNull("orgRealName")){
            instance.orgRealName = json.optString("orgRealName", null);
        }
        if(!json.isNull("mobile")){
            instance.mobile = json.optString("mobile", null);
        }
        instance.auditStatus = json.optInt("auditStatus");
        // optJSONArray gives null for a missing key or a non-array value, which leaves the field
        // null; [] gives a zero-length array instead.
        JSONArray tmp_auditStatusList = json.optJSONArray("auditStatusList");
        if(tmp_auditStatusList!=null){
            int _len = tmp_auditStatusList.length();
            instance.auditStatusList = new int[_len];
            for(int i=0;i<_len;i++){
                // Non-numeric elements become 0 and keep their position, so [1,"a",3] gives {1, 0,
                // 3}.
                instance.auditStatusList[i] = tmp_auditStatusList.optInt(i);
            }
        }
        instance.pageNo = json.optInt("pageNo");
        instance.pageSize = json.optInt("pageSize");
        // needCount is false when the key is absent.
        instance.needCount = json.optBoolean("needCount");
        if(!json.isNull("keyWord")){
            instance.keyWord = json.optString("keyWord", null);
        }
        return instance;
    }

    public JSONObject serialize() throws JSONException{
        JSONObject json = new JSONObject();
        // Numbers are always written, so orgId, cityCode and the paging fields appear even when
        // they are 0.
        json.put("orgId", orgId);
        if(orgCode!=null){
            json.put("orgCode", orgCode);
        }
        json.put("model", model);
        json.put("orgType", orgType);
        json.put("cityCode", cityCode);
        json.put("districtCode", districtCode);
        if(sports!=null){
            json.put("sports", sports);
        }
        json.put("placeId", placeId);
        json.put("applyUserId", applyUserId);
        if(applyUserName!=null){
            json.put("applyUserName", applyUserName);
        }
        if(proprietorName!=null){
            json.put("proprietorName", proprietorName);
        }
        if(orgRealName!=null){
            json.put("orgRealName", orgRealName);
        }
        if(mobile!=null){
            json.put("mobile", mobile);
        }
        json.put("auditStatus", auditStatus);
        // A null list is omitted while an empty one is written as [], so the two states survive a
        // round trip.
        if(auditStatusList!=null){
            JSONArray tmp_auditStatusList = new JSONArray();
            for(int item :auditStatusList){
                tmp_auditStatusList.put(item);
            }
            json.put("auditStatusList", tmp_auditStatusList);
        }
        json.put("pageNo", pageNo);
        json.put("pageSize", pageSize);
        json.put("needCount", needCount);
        // keyWord is written only when non-null, so an unset keyword is absent from the output
        // rather than null.
        if(keyWord!=null){
            json.put("keyWord", keyWord);
        }
        return json;
    }
}
