/*
 * Carries one staff member's detail record and maps it between JSON and public fields.
 * deserialize(String) parses text and delegates to the JSONObject overload. That overload reads
 * numbers with optLong or optInt, which default to 0, and reads each string only when its key is
 * present and not JSON null, so absent strings stay null. serialize writes every numeric field
 * unconditionally and each string only when non-null, so a parsed object written back keeps the
 * same string keys but gains any missing numeric keys as 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_StaffDetailResult {
    public long id;

    public long userId;

    public String name;

    public String mobile;

    public String avatar;

    public int gender;

    public String qualificationCertificate;

    public int workingYear;

    public int sportType;

    public int gradeLevel;

    public int courseNumber;

    /**
     * Null or empty text returns null; malformed text throws JSONException from the JSONObject
     * constructor.
     */
    public static Api_ORGANIZATION_StaffDetailResult deserialize(String req) throws JSONException {
        if (req == null || req.isEmpty()) {
            return null;
        }

        JSONObject jsonObj = new JSONObject(req);
        return deserialize(jsonObj);
    }

    /**
     * Returns null for a null reference, for JSONObject.NULL, or for an object with no keys.
     */
    public static Api_ORGANIZATION_StaffDetailResult deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        Api_ORGANIZATION_StaffDetailResult obj = new Api_ORGANIZATION_StaffDetailResult();
        obj.id = jsonObj.optLong("id");
        obj.userId = jsonObj.optLong("userId");
        // isNull is true for a missing key or a JSON null value, so the field keeps its null
        // default in both cases; a non-string value such as 42 is turned into the string "42" by
        // optString.
        if (!jsonObj.isNull("name")) {
            obj.name = jsonObj.optString("name", null);
        }
        if (!jsonObj.isNull("mobile")) {
            obj.mobile = jsonObj.optString("mobile", null);
        }
        if (!jsonObj.isNull("avatar")) {
            obj.avatar = jsonObj.optString("avatar", null);
        }
        obj.gender = jsonObj.optInt("gender");
        if (!jsonObj.isNull("qualificationCertificate")) {
            obj.qualificationCertificate = jsonObj.optString("qualificationCertificate", null);
        }
        obj.workingYear = jsonObj.optInt("workingYear");
        obj.sportType = jsonObj.optInt("sportType");
        obj.gradeLevel = jsonObj.optInt("gradeLevel");
        obj.courseNumber = jsonObj.optInt("courseNumber");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("id", this.id);
        jsonObj.put("userId", this.userId);
        // Null strings are left out rather than written as JSON null, and deserialize reads a
        // missing key back as null, so the value survives a round trip.
        if (this.name != null) {
            jsonObj.put("name", this.name);
        }
        if (this.mobile != null) {
            jsonObj.put("mobile", this.mobile);
        }
        if (this.avatar != null) {
            jsonObj.put("avatar", this.avatar);
        }
        jsonObj.put("gender", this.gender);
        if (this.qualificationCertificate != null) {
            jsonObj.put("qualificationCertificate", this.qualificationCertificate);
        }
        jsonObj.put("workingYear", this.workingYear);
        jsonObj.put("sportType", this.sportType);
        jsonObj.put("gradeLevel", this.gradeLevel);
        jsonObj.put("courseNumber", this.courseNumber);
        return jsonObj;
    }
}
