/*
 * Carries identity-check values and converts them to and from org.json objects: image paths, a
 * user name and code, a status, a time range, an id, audit details and paging. deserialize(String)
 * parses the text and delegates to deserialize(JSONObject), which builds a new instance; serialize
 * writes the same keys back. Strings are written only when non-null and read back as null when
 * missing or JSON null, so a round trip keeps them. Numbers and the boolean are always written and
 * read as 0 or false when absent.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_AuthenticationParam {

    public String frontImagePath;

    public String backImagePath;

    public String userName;

    public String userCode;

    public int status;

    /**
     * beginTime and endTime are copied as plain longs; nothing here checks that one comes before
     * the other.
     */
    public long beginTime;

    public long endTime;

    public long id;

    public String auditUserName;

    /**
     * Read with optBoolean, so a missing key gives false.
     */
    public boolean isPass;

    public String remark;

    public int pageNo;

    public int pageSize;

    /**
     * Null or empty text returns null; malformed JSON throws JSONException from the parser.
     */
    public static Api_PAYCORE_AuthenticationParam deserialize(String jsonData) throws JSONException{
        if(jsonData != null && !jsonData.isEmpty()) {
            return deserialize(new JSONObject(jsonData));
        }
        return null;
    }

    public static Api_PAYCORE_AuthenticationParam deserialize(JSONObject jsonObject) throws JSONException{
        // An object with no keys gives null, not a default-filled instance.
        if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <=0){
            return null;
        }

        Api_PAYCORE_AuthenticationParam model = new Api_PAYCORE_AuthenticationParam();
        // A missing key and an explicit JSON null both leave the path null.
        if(!jsonObject.isNull("frontImagePath")){
            model.frontImagePath = jsonObject.optString("frontImagePath", null);
        }
        if(!jsonObject.isNull("backImagePath")){
            model.backImagePath = jsonObject.optString("backImagePath", null);
        }
        if(!jsonObject.isNull("userName")){
            model.userName = jsonObject.optString("userName", null);
        }
        if(!jsonObject.isNull("userCode")){
            model.userCode = jsonObject.optString("userCode", null);
        }
        model.status = jsonObject.optInt("status");
        model.beginTime = jsonObject.optLong("beginTime");
        model.endTime = jsonObject.optLong("endTime");
        model.id = jsonObject.optLong("id");
        if(!jsonObject.isNull("auditUserName")){
            model.auditUserName = jsonObject.optString("auditUserName", null);
        }
        model.isPass = jsonObject.optBoolean("isPass");
        if(!jsonObject.isNull("remark")){
            model.remark = jsonObject.optString("remark", null);
        }
        model.pageNo = jsonObject.optInt("pageNo");
        model.pageSize = jsonObject.optInt("pageSize");
        return model;

    }

    /**
     * Builds a new JSONObject on each call; null strings are omitted, so the reader sees them as
     * missing and restores null.
     */
    public JSONObject serialize() throws JSONException{
        JSONObject jsonObject = new JSONObject();
        if(this.frontImagePath != null) {
            jsonObject.put("frontImagePath", this.frontImagePath);
        }
        if(this.backImagePath != null) {
            jsonObject.put("backImagePath", this.backImagePath);
        }
        if(this.userName != null) {
            jsonObject.put("userName", this.userName);
        }
        if(this.userCode != null) {
            jsonObject.put("userCode", this.userCode);
        }
        jsonObject.put("status", this.status);
        jsonObject.put("beginTime", this.beginTime);
        jsonObject.put("endTime", this.endTime);
        jsonObject.put("id", this.id);
        if(this.auditUserName != null) {
            jsonObject.put("auditUserName", this.auditUserName);
        }
        jsonObject.put("isPass", this.isPass);
        if(this.remark != null) {
            jsonObject.put("remark", this.remark);
        }
        jsonObject.put("pageNo", this.pageNo);
        jsonObject.put("pageSize", this.pageSize);
        return jsonObject;

    }
}
