/*
 * Converts an organization-entry record between JSON and a holder with public fields. The two
 * static deserialize methods read text or a JSONObject into a new instance, and serialize writes
 * the instance back out under the same keys. Scalar fields are copied one by one. The four list
 * fields are filled by handing each nested object to the element type's own deserialize, and are
 * written back through that type's serialize. Instances share no state and need no call order, so
 * a caller may set the public fields directly and then call serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgEnterParam {

    /**
     * id and every other int or long field holds 0 when its key is missing. After reading, an
     * absent value and an explicit 0 therefore look the same.
     */
    public long id;
    /**
     * Each String field stays null when its key is absent or holds JSON null, and serialize then
     * leaves that key out.
     */
    public String logo;
    public String mobile;
    public String corpName;
    public String orgCode;

    public int model;

    public long corpRegisterDate;

    public long expDate;

    public String frontCover;

    public String businessLicence;

    public String certOfTeaching;

    public String identityCardA;

    public String identityCardB;

    public int identityType;

    public String identityNo;

    /**
     * Null when "places" is missing or is not an array. Empty when the array is present but has no
     * usable objects. serialize keeps the difference by writing [] for an empty list and no key at
     * all for null.
     */
    public List<Api_ORGANIZATION_DescBean> places;

    /**
     * Follows the same null-versus-empty rule as places, filled from the "sports" key.
     */
    public List<Api_ORGANIZATION_DescBean> sports;

    public String corpScale;

    public String corpShortName;

    public long applyUserId;

    public long inviteUserId;

    public String inviteUserName;

    public String inviteUserPhone;

    public String corpEmail;

    public int orgType;

    public String description;

    public String realName;

    public String positionLevel;

    public String jobTitle;

    public String industry;

    public String frontCoverPic;

    public int frontCoverType;

    public String proprietorName;

    public String proprietorIdentityNo;

    public String handheldIdentityUrl;

    public String outerId;

    /**
     * Follows the same rule, with each entry read by the city bean type.
     */
    public List<Api_ORGANIZATION_CityBean> cityBeans;

    public String parentOuterId;

    public int preGeneratedOrg;

    /**
     * Follows the same rule, with each entry read by the business-time type.
     */
    public List<Api_ORGANIZATION_BusinessTime> businessTime;

    public String address;

    /**
     * Parses JSON text and passes the result to the JSONObject overload. Null and "" give null.
     * Any other text that is not a JSON object, including whitespace-only text, makes the
     * JSONObject constructor throw JSONException.
     */
    public static Api_ORGANIZATION_OrgEnterParam deserialize(String src) throws JSONException {
        if (src == null || src.isEmpty()) {
            return null;
        }
        JSONObject jsonObject = new JSONObject(src);
        return Api_ORGANIZATION_OrgEnterParam.deserialize(jsonObject);
    }

    /**
     * Returns null for null or for an object with no keys, so {} yields null rather than an
     * instance with every field at its default.
     */
    public static Api_ORGANIZATION_OrgEnterParam deserialize(JSONObject src) throws JSONException {
        if (src == null || src == JSONObject.NULL || src.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_OrgEnterParam dst = new Api_ORGANIZATION_OrgEnterParam();
        // optLong yields 0 when "id" is missing or cannot be read as a number. A numeric string
        // such as "42" is parsed to 42.
        dst.id = src.optLong("id");
        // isNull is true both for a missing key and for JSON null, so in either case logo keeps
        // its null default. A non-string value such as a number is stored in its text form by
        // optString.
        if (!src.isNull("logo")) {
            dst.logo = src.optString("logo", null);
        }
        if (!src.isNull("mobile")) {
            dst.mobile = src.optString("mobile", null);
        }
        if (!src.isNull("corpName")) {
            dst.corpName = src.optString("corpName", null);
        }
        if (!src.isNull("orgCode")) {
            dst.orgCode = src.optString("orgCode", null);
        }
        // Ints are read the same way as id, and a fractional number such as 2.9 is cut to 2.
        dst.model = src.optInt("model");
        dst.corpRegisterDate = src.optLong("corpRegisterDate");
        dst.expDate = src.optLong("expDate");
        if (!src.isNull("frontCover")) {
            dst.frontCover = src.optString("frontCover", null);
        }
        if (!src.isNull("businessLicence")) {
            dst.businessLicence = src.optString("businessLicence", null);
        }
        if (!src.isNull("certOfTeaching")) {
            dst.certOfTeaching = src.optString("certOfTeaching", null);
        }
        if (!src.isNull("identityCardA")) {
            dst.identityCardA = src.optString("identityCardA", null);
        }
        if (!src.isNull("identityCardB")) {
            dst.identityCardB = src.optString("identityCardB", null);
        }
        dst.identityType = src.optInt("identityType");
        if (!src.isNull("identityNo")) {
            dst.identityNo = src.optString("identityNo", null);
        }
        // optJSONArray returns null when the key is missing or holds something other than an
        // array, and places then stays null.
        JSONArray placesArray = src.optJSONArray("places");
        if (placesArray != null) {
            int placesSize = placesArray.length();
            // The capacity is the raw array length, which can exceed the final size once unusable
            // entries are skipped.
            dst.places = new ArrayList<Api_ORGANIZATION_DescBean>(placesSize);
            for (int placesIndex = 0; placesIndex < placesSize; ++placesIndex) {
                {
                    // optJSONObject gives null for a JSON null, a string, a number or a nested
                    // array. Such entries are skipped along with empty objects, so [{"a":1}, 5,
                    // {}] gives a one-element list and later entries move to lower indices.
                    JSONObject placesItem = placesArray.optJSONObject(placesIndex);
                    if (placesItem != null && placesItem != JSONObject.NULL && placesItem.length() > 0) {
                        dst.places.add(Api_ORGANIZATION_DescBean.deserialize(placesItem));
                    }
                }
            }
        }
        // Read exactly as places, from the "sports" key.
        JSONArray sportsArray = src.optJSONArray("sports");
        if (sportsArray != null) {
            int sportsSize = sportsArray.length();
            dst.sports = new ArrayList<Api_ORGANIZATION_DescBean>(sportsSize);
            for (int sportsIndex = 0; sportsIndex < sportsSize; ++sportsIndex) {
                {
                    JSONObject sportsItem = sportsArray.optJSONObject(sportsIndex);
                    if (sportsItem != null && sportsItem != JSONObject.NULL && sportsItem.length() > 0) {
                        dst.sports.add(Api_ORGANIZATION_DescBean.deserialize(sportsItem));
                    }
                }
            }
        }
        if (!src.isNull("corpScale")) {
            dst.corpScale = src.optString("corpScale", null);
        }
        if (!src.isNull("corpShortName")) {
            dst.corpShortName = src.optString("corpShortName", null);
        }
        dst.applyUserId = src.optLong("applyUserId");
        dst.inviteUserId = src.optLong("inviteUserId");
        if (!src.isNull("inviteUserName")) {
            dst.inviteUserName = src.optString("inviteUserName", null);
        }
        if (!src.isNull("inviteUserPhone")) {
            dst.inviteUserPhone = src.optString("inviteUserPhone", null);
        }
        if (!src.isNull("corpEmail")) {
            dst.corpEmail = src.optString("corpEmail", null);
        }
        dst.orgType = src.optInt("orgType");
        if (!src.isNull("description")) {
            dst.description = src.optString("description", null);
        }
        if (!src.isNull("realName")) {
            dst.realName = src.optString("realName", null);
        }
        if (!src.isNull("positionLevel")) {
            dst.positionLevel = src.optString("positionLevel", null);
        }
        if (!src.isNull("jobTitle")) {
            dst.jobTitle = src.optString("jobTitle", null);
        }
        if (!src.isNull("industry")) {
            dst.industry = src.optString("industry", null);
        }
        if (!src.isNull("frontCoverPic")) {
            dst.frontCoverPic = src.optString("frontCoverPic", null);
        }
        dst.frontCoverType = src.optInt("frontCoverType");
        if (!src.isNull("proprietorName")) {
            dst.proprietorName = src.optString("proprietorName", null);
        }
        if (!src.isNull("proprietorIdentityNo")) {
            dst.proprietorIdentityNo = src.optString("proprietorIdentityNo", null);
        }
        if (!src.isNull("handheldIdentityUrl")) {
            dst.handheldIdentityUrl = src.optString("handheldIdentityUrl", null);
        }
        if (!src.isNull("outerId")) {
            dst.outerId = src.optString("outerId", null);
        }
        // Uses the same array handling, passing each non-empty object to the city bean type's
        // deserialize.
        JSONArray cityBeansArray = src.optJSONArray("cityBeans");
        if (cityBeansArray != null) {
            int cityBeansSize = cityBeansArray.length();
            dst.cityBeans = new ArrayList<Api_ORGANIZATION_CityBean>(cityBeansSize);
            for (int cityBeansIndex = 0; cityBeansIndex < cityBeansSize; ++cityBeansIndex) {
                {
                    JSONObject cityBeansItem = cityBeansArray.optJSONObject(cityBeansIndex);
                    if (cityBeansItem != null && cityBeansItem != JSONObject.NULL && cityBeansItem.length() > 0) {
                        dst.cityBeans.add(Api_ORGANIZATION_CityBean.deserialize(cityBeansItem));
                    }
                }
            }
        }
        if (!src.isNull("parentOuterId")) {
            dst.parentOuterId = src.optString("parentOuterId", null);
        }
        dst.preGeneratedOrg = src.optInt("preGeneratedOrg");
        // Uses the same handling again for "businessTime".
        JSONArray businessTimeArray = src.optJSONArray("businessTime");
        if (businessTimeArray != null) {
            int businessTimeSize = businessTimeArray.length();
            dst.businessTime = new ArrayList<Api_ORGANIZATION_BusinessTime>(businessTimeSize);
            for (int businessTimeIndex = 0; businessTimeIndex < businessTimeSize; ++businessTimeIndex) {
                {
                    JSONObject businessTimeItem = businessTimeArray.optJSONObject(businessTimeIndex);
                    if (businessTimeItem != null && businessTimeItem != JSONObject.NULL && businessTimeItem.length() > 0) {
                        dst.businessTime.add(Api_ORGANIZATION_BusinessTime.deserialize(businessTimeItem));
                    }
                }
            }
        }
        // This is the last key read. Any input key that none of these steps names is ignored.
        if (!src.isNull("address")) {
            dst.address = src.optString("address", null);
        }
        return dst;
    }

    /**
     * Writes every numeric field unconditionally and each string or list field only when it is
     * non-null. A freshly built instance therefore serializes to an object with just the ten
     * numeric keys (id, model, corpRegisterDate, expDate, identityType, applyUserId, inviteUserId,
     * orgType, frontCoverType, preGeneratedOrg), each 0.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject dst = new JSONObject();
        dst.put("id", this.id);
        // An empty string is written as "" and reads back as "", whereas null drops the key
        // entirely.
        if (this.logo != null) {
            dst.put("logo", this.logo);
        }
        if (this.mobile != null) {
            dst.put("mobile", this.mobile);
        }
        if (this.corpName != null) {
            dst.put("corpName", this.corpName);
        }
        if (this.orgCode != null) {
            dst.put("orgCode", this.orgCode);
        }
        dst.put("model", this.model);
        dst.put("corpRegisterDate", this.corpRegisterDate);
        dst.put("expDate", this.expDate);
        if (this.frontCover != null) {
            dst.put("frontCover", this.frontCover);
        }
        if (this.businessLicence != null) {
            dst.put("businessLicence", this.businessLicence);
        }
        if (this.certOfTeaching != null) {
            dst.put("certOfTeaching", this.certOfTeaching);
        }
        if (this.identityCardA != null) {
            dst.put("identityCardA", this.identityCardA);
        }
        if (this.identityCardB != null) {
            dst.put("identityCardB", this.identityCardB);
        }
        dst.put("identityType", this.identityType);
        if (this.identityNo != null) {
            dst.put("identityNo", this.identityNo);
        }
        // Null elements are left out of the array, so a list [a, null, b] is written as two
        // objects. An empty list is still written as [].
        if (this.places != null) {
            JSONArray placesArray = new JSONArray();
            for (Api_ORGANIZATION_DescBean placesItem : places) {
                if (placesItem != null) {
                    placesArray.put(placesItem.serialize());
                }
            }
            dst.put("places", placesArray);
        }
        if (this.sports != null) {
            JSONArray sportsArray = new JSONArray();
            for (Api_ORGANIZATION_DescBean sportsItem : sports) {
                if (sportsItem != null) {
                    sportsArray.put(sportsItem.serialize());
                }
            }
            dst.put("sports", sportsArray);
        }
        if (this.corpScale != null) {
            dst.put("corpScale", this.corpScale);
        }
        if (this.corpShortName != null) {
            dst.put("corpShortName", this.corpShortName);
        }
        dst.put("applyUserId", this.applyUserId);
        dst.put("inviteUserId", this.inviteUserId);
        if (this.inviteUserName != null) {
            dst.put("inviteUserName", this.inviteUserName);
        }
        if (this.inviteUserPhone != null) {
            dst.put("inviteUserPhone", this.inviteUserPhone);
        }
        if (this.corpEmail != null) {
            dst.put("corpEmail", this.corpEmail);
        }
        dst.put("orgType", this.orgType);
        if (this.description != null) {
            dst.put("description", this.description);
        }
        if (this.realName != null) {
            dst.put("realName", this.realName);
        }
        if (this.positionLevel != null) {
            dst.put("positionLevel", this.positionLevel);
        }
        if (this.jobTitle != null) {
            dst.put("jobTitle", this.jobTitle);
        }
        if (this.industry != null) {
            dst.put("industry", this.industry);
        }
        if (this.frontCoverPic != null) {
            dst.put("frontCoverPic", this.frontCoverPic);
        }
        dst.put("frontCoverType", this.frontCoverType);
        if (this.proprietorName != null) {
            dst.put("proprietorName", this.proprietorName);
        }
        if (this.proprietorIdentityNo != null) {
            dst.put("proprietorIdentityNo", this.proprietorIdentityNo);
        }
        if (this.handheldIdentityUrl != null) {
            dst.put("handheldIdentityUrl", this.handheldIdentityUrl);
        }
        if (this.outerId != null) {
            dst.put("outerId", this.outerId);
        }
        if (this.cityBeans != null) {
            JSONArray cityBeansArray = new JSONArray();
            for (Api_ORGANIZATION_CityBean cityBeansItem : cityBeans) {
                if (cityBeansItem != null) {
                    cityBeansArray.put(cityBeansItem.serialize());
                }
            }
            dst.put("cityBeans", cityBeansArray);
        }
        if (this.parentOuterId != null) {
            dst.put("parentOuterId", this.parentOuterId);
        }
        // preGeneratedOrg is written even when it is 0, so a reader cannot tell whether it was
        // ever set.
        dst.put("preGeneratedOrg", this.preGeneratedOrg);
        if (this.businessTime != null) {
            JSONArray businessTimeArray = new JSONArray();
            for (Api_ORGANIZATION_BusinessTime businessTimeItem : businessTime) {
                if (businessTimeItem != null) {
                    businessTimeArray.put(businessTimeItem.serialize());
                }
            }
            dst.put("businessTime", businessTimeArray);
        }
        if (this.address != null) {
            dst.put("address", this.address);
        }
        return dst;
    }

}
