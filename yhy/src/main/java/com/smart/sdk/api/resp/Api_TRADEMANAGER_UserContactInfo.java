/*
 * Holds a contact's user id, names, phone, email, identity number and certificate type, and maps
 * them to and from JSON. Only userId is numeric: it reads 0 when absent and is always written.
 * Each string field stays null when its key is missing or JSON null, and serialize omits it when
 * null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_UserContactInfo {

    /**
     * userId:用户ID
     */
    public long userId;

    public String name;

    public String phoneNum;

    public String email;

    public String idNumber;

    public String CertificateType;

    public String lastName;

    public String firstName;

    public static Api_TRADEMANAGER_UserContactInfo deserialize(String s) throws JSONException  {
        if (s == null || s.isEmpty())
            return null;
        return deserialize(new JSONObject(s));
    }

    public static Api_TRADEMANAGER_UserContactInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
        Api_TRADEMANAGER_UserContactInfo obj = new Api_TRADEMANAGER_UserContactInfo();
        obj.userId = json.optLong("userId");
        // optString turns a non-string value into its text, so a numeric name such as 123 is
        // stored as "123".
        if (!json.isNull("name")) obj.name = json.optString("name", null);
        if (!json.isNull("phoneNum")) obj.phoneNum = json.optString("phoneNum", null);
        if (!json.isNull("email")) obj.email = json.optString("email", null);
        if (!json.isNull("idNumber")) obj.idNumber = json.optString("idNumber", null);
        // The key is spelled CertificateType with a capital C in both directions, so a payload
        // using certificateType is not read into this field.
        if (!json.isNull("CertificateType")) obj.CertificateType = json.optString("CertificateType", null);
        if (!json.isNull("lastName")) obj.lastName = json.optString("lastName", null);
        if (!json.isNull("firstName")) obj.firstName = json.optString("firstName", null);
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("userId", userId);
        if (name != null) json.put("name", name);
        if (phoneNum != null) json.put("phoneNum", phoneNum);
        if (email != null) json.put("email", email);
        if (idNumber != null) json.put("idNumber", idNumber);
        if (CertificateType != null) json.put("CertificateType", CertificateType);
        if (lastName != null) json.put("lastName", lastName);
        if (firstName != null) json.put("firstName", firstName);
        return json;
    }

}
