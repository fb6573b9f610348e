/*
 * Carries one organization's flat listing record between JSON and public fields, with no nested
 * lists. The String overload of deserialize parses text and passes it to the JSONObject overload,
 * which fills a new instance key by key. serialize writes the instance back under the same keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgInfoListByQueryResult {

    public long id;

    public String name;

    public String description;

    public int orgType;

    public String outerId;

    public long parentId;

    public int haveAccount;

    public String mainIconUrl;

    public long gmtCreated;

    public long gmtModified;

    public int isEnter;

    public long orgGroupId;

    public String orgGroupName;

    public long orgGroupNumbers;

    public static Api_ORGANIZATION_OrgInfoListByQueryResult deserialize(String src) throws JSONException {
        if (src == null || src.isEmpty()) {
            return null;
        }
        JSONObject jsonObject = new JSONObject(src);
        return Api_ORGANIZATION_OrgInfoListByQueryResult.deserialize(jsonObject);
    }

    /**
     * Returns null for null or a key-less object. Otherwise each number defaults to 0 and each
     * string to null when its key is missing, so {"name":"x"} gives name "x", id 0 and description
     * null.
     */
    public static Api_ORGANIZATION_OrgInfoListByQueryResult deserialize(JSONObject src) throws JSONException {
        if (src == null || src == JSONObject.NULL || src.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_OrgInfoListByQueryResult dst = new Api_ORGANIZATION_OrgInfoListByQueryResult();
        dst.id = src.optLong("id");
        // A JSON null and a missing key are treated alike here: both leave name null.
        if (!src.isNull("name")) {
            dst.name = src.optString("name", null);
        }
        if (!src.isNull("description")) {
            dst.description = src.optString("description", null);
        }
        dst.orgType = src.optInt("orgType");
        if (!src.isNull("outerId")) {
            dst.outerId = src.optString("outerId", null);
        }
        dst.parentId = src.optLong("parentId");
        dst.haveAccount = src.optInt("haveAccount");
        if (!src.isNull("mainIconUrl")) {
            dst.mainIconUrl = src.optString("mainIconUrl", null);
        }
        // gmtCreated and gmtModified are copied as raw longs with no unit conversion.
        dst.gmtCreated = src.optLong("gmtCreated");
        dst.gmtModified = src.optLong("gmtModified");
        dst.isEnter = src.optInt("isEnter");
        dst.orgGroupId = src.optLong("orgGroupId");
        if (!src.isNull("orgGroupName")) {
            dst.orgGroupName = src.optString("orgGroupName", null);
        }
        dst.orgGroupNumbers = src.optLong("orgGroupNumbers");
        return dst;
    }

    /**
     * The nine numeric fields are written even when 0. name, description, outerId, mainIconUrl and
     * orgGroupName are written only when non-null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject dst = new JSONObject();
        dst.put("id", this.id);
        if (this.name != null) {
            dst.put("name", this.name);
        }
        if (this.description != null) {
            dst.put("description", this.description);
        }
        dst.put("orgType", this.orgType);
        if (this.outerId != null) {
            dst.put("outerId", this.outerId);
        }
        dst.put("parentId", this.parentId);
        // haveAccount and isEnter are plain ints, so any integer passes through unchanged, not
        // only 0 or 1.
        dst.put("haveAccount", this.haveAccount);
        if (this.mainIconUrl != null) {
            dst.put("mainIconUrl", this.mainIconUrl);
        }
        dst.put("gmtCreated", this.gmtCreated);
        dst.put("gmtModified", this.gmtModified);
        dst.put("isEnter", this.isEnter);
        dst.put("orgGroupId", this.orgGroupId);
        if (this.orgGroupName != null) {
            dst.put("orgGroupName", this.orgGroupName);
        }
        dst.put("orgGroupNumbers", this.orgGroupNumbers);
        return dst;
    }

}
