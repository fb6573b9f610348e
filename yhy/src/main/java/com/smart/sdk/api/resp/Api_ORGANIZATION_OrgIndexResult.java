/*
 * Maps a JSON object of organization summary values to public fields and back: one nested list of
 * description beans plus strings and numbers copied one by one. deserialize(String) parses text
 * and hands the JSONObject to the second overload, which fills a new instance. serialize reverses
 * this, writing every number but only the non-null strings and list.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgIndexResult {

    public long id;

    public String logo;

    public List<Api_ORGANIZATION_DescBean> sports;

    public int auditStatus;

    public String auditOpinion;

    public String corpName;

    public int studentCount;

    public long income;

    public int contract;

    public int contractMode;

    public String staffName;

    public String jobDetail;

    public int identityType;

    public int orgStaffCount;

    public String simpleName;

    /**
     * Null and "" give null. Any other text that is not a JSON object makes the JSONObject
     * constructor throw JSONException.
     */
    public static Api_ORGANIZATION_OrgIndexResult deserialize(String src) throws JSONException {
        if (src == null || src.isEmpty()) {
            return null;
        }
        JSONObject jsonObject = new JSONObject(src);
        return Api_ORGANIZATION_OrgIndexResult.deserialize(jsonObject);
    }

    /**
     * An object with no keys, such as {}, gives null instead of an instance with every field at
     * zero or null.
     */
    public static Api_ORGANIZATION_OrgIndexResult deserialize(JSONObject src) throws JSONException {
        if (src == null || src == JSONObject.NULL || src.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_OrgIndexResult dst = new Api_ORGANIZATION_OrgIndexResult();
        dst.id = src.optLong("id");
        if (!src.isNull("logo")) {
            dst.logo = src.optString("logo", null);
        }
        // A missing or non-array "sports" leaves the list null. A present array always gives a
        // list, which may be empty.
        JSONArray sportsArray = src.optJSONArray("sports");
        if (sportsArray != null) {
            int sportsSize = sportsArray.length();
            dst.sports = new ArrayList<Api_ORGANIZATION_DescBean>(sportsSize);
            for (int sportsIndex = 0; sportsIndex < sportsSize; ++sportsIndex) {
                {
                    // Entries that are not objects, or are empty objects, are dropped, so
                    // [{"a":1}, 7, {}] yields one element.
                    JSONObject sportsItem = sportsArray.optJSONObject(sportsIndex);
                    if (sportsItem != null && sportsItem != JSONObject.NULL && sportsItem.length() > 0) {
                        dst.sports.add(Api_ORGANIZATION_DescBean.deserialize(sportsItem));
                    }
                }
            }
        }
        dst.auditStatus = src.optInt("auditStatus");
        if (!src.isNull("auditOpinion")) {
            dst.auditOpinion = src.optString("auditOpinion", null);
        }
        if (!src.isNull("corpName")) {
            dst.corpName = src.optString("corpName", null);
        }
        dst.studentCount = src.optInt("studentCount");
        // income is read with optLong into a long, so values beyond the int range are kept. A
        // missing key gives 0.
        dst.income = src.optLong("income");
        dst.contract = src.optInt("contract");
        dst.contractMode = src.optInt("contractMode");
        if (!src.isNull("staffName")) {
            dst.staffName = src.optString("staffName", null);
        }
        if (!src.isNull("jobDetail")) {
            dst.jobDetail = src.optString("jobDetail", null);
        }
        dst.identityType = src.optInt("identityType");
        dst.orgStaffCount = src.optInt("orgStaffCount");
        if (!src.isNull("simpleName")) {
            dst.simpleName = src.optString("simpleName", null);
        }
        return dst;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject dst = new JSONObject();
        dst.put("id", this.id);
        if (this.logo != null) {
            dst.put("logo", this.logo);
        }
        // Null list elements are skipped on output, and an empty list is still written as [].
        if (this.sports != null) {
            JSONArray sportsArray = new JSONArray();
            for (Api_ORGANIZATION_DescBean sportsItem : sports) {
                if (sportsItem != null) {
                    sportsArray.put(sportsItem.serialize());
                }
            }
            dst.put("sports", sportsArray);
        }
        // Numeric fields are always written, so a default-built instance serializes to eight
        // numeric keys, each 0. Because that object is not empty, it reads back as a non-null
        // instance.
        dst.put("auditStatus", this.auditStatus);
        if (this.auditOpinion != null) {
            dst.put("auditOpinion", this.auditOpinion);
        }
        if (this.corpName != null) {
            dst.put("corpName", this.corpName);
        }
        dst.put("studentCount", this.studentCount);
        dst.put("income", this.income);
        dst.put("contract", this.contract);
        dst.put("contractMode", this.contractMode);
        if (this.staffName != null) {
            dst.put("staffName", this.staffName);
        }
        if (this.jobDetail != null) {
            dst.put("jobDetail", this.jobDetail);
        }
        dst.put("identityType", this.identityType);
        dst.put("orgStaffCount", this.orgStaffCount);
        if (this.simpleName != null) {
            dst.put("simpleName", this.simpleName);
        }
        return dst;
    }

}
