/*
 * Represents one organisation audit record and converts it to and from JSON. deserialize reads
 * each key on its own with a default. It hands the citys array to Api_ORGANIZATION_CityBean and
 * the places and sports arrays to Api_ORGANIZATION_DescBean, and builds each list from the
 * non-empty objects only. serialize mirrors this: it writes numbers and booleans every time, and
 * writes strings and lists only when they are non-null. The String overload parses the text and
 * delegates to the JSONObject overload, so both share the same null and empty rules.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * deserialize sets the public fields directly and checks none of them, so any int it reads for
 * model, orgType or auditStatus is stored as it is.
 */
public class Api_ORGANIZATION_OrgAuditResult {

    /**
     * 机构审核ID
     */
    public long id;
    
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
     * 法人证件号码
     */
    public String identityNo;
    
    /**
     * 机构真实名称 
     */
    public String corpName;
    
    /**
     * 联系号码 
     */
    public String mobile;
    
    /**
     * 机构头像
     */
    public String logo;
    
    /**
     * 机构简称
     */
    public String corpShortName;
    
    /**
     * 注册时间
     */
    public long corpRegisterDate;
    
    /**
     * 失效时间
     */
    public long expDate;
    
    /**
     * 街景图
     */
    public String frontCover;
    
    /**
     * 营业执照照片
     */
    public String businessLicence;
    
    /**
     * 教练资质证照片
     */
    public String certOfTeaching;
    
    /**
     * 法人身份证正面照
     */
    public String identityCardA;
    
    /**
     * 法人身份证反面照
     */
    public String identityCardB;
    
    /**
     * 法人证件类型
     */
    public int identityType;
    
    /**
     * 城市列表
     */
    public List<Api_ORGANIZATION_CityBean> citys;
    
    /**
     * 省份
     */
    public String provinceName;
    
    /**
     * 城市
     */
    public String cityName;
    
    /**
     * 地区
     */
    public String districtName;
    
    /**
     * 专长场所
     */
    public List<Api_ORGANIZATION_DescBean> places;
    
    /**
     * 运动项目
     */
    public List<Api_ORGANIZATION_DescBean> sports;
    
    /**
     * 企业规模
     */
    public String corpScale;
    
    /**
     * 备注
     */
    public String remark;
    
    /**
     * 申请人ID
     */
    public long applyUserId;
    
    /**
     * 申请人真实姓名
     */
    public String applyUserName;
    
    /**
     * 申请人手机号
     */
    public String applyUserPhone;
    
    /**
     * 邀请人ID
     */
    public long inviteUserId;
    
    /**
     * 邀请人真实姓名
     */
    public String inviteUserName;
    
    /**
     * 邀请人手机号
     */
    public String inviteUserPhone;
    
    /**
     * 审核人ID
     */
    public long auditUserId;
    
    /**
     * 审核人姓名
     */
    public String auditUserName;
    
    /**
     * 审核意见
     */
    public String auditOpinion;
    
    /**
     * 审核状态
     */
    public int auditStatus;
    
    /**
     * 审核时间
     */
    public long auditTime;
    
    /**
     * 申请人真实姓名
     */
    public String realName;
    
    /**
     * 机构类型
     */
    public int orgType;
    
    /**
     * 描述
     */
    public String description;
    
    /**
     * 职位等级
     */
    public String positionLevel;
    
    /**
     * 职位等级名
     */
    public String positionLvName;
    
    /**
     * 职位角色
     */
    public String jobTitle;
    
    /**
     * 所属行业
     */
    public String industry;
    
    /**
     * 封面图
     */
    public String frontCoverPic;
    
    /**
     * 封面类型
     */
    public int frontCoverType;
    
    /**
     * 是否签订合同
     */
    public int contract;
    
    /**
     * 法人姓名
     */
    public String proprietorName;
    
    /**
     * 法人证件号码
     */
    public String proprietorIdentityNo;
    
    /**
     * 手持证件照地址
     */
    public String handheldIdentityUrl;
    
    /**
     * 三方开发组织ID
     */
    public String outerId;
    
    /**
     * 创建时间
     */
    public long gmtCreatedDate;
    
    /**
     * 是否内部用户
     */
    public boolean innerUser;
    
    /**
     * 机构状态
     */
    public int orgStatus;

    public static Api_ORGANIZATION_OrgAuditResult deserialize(String json) throws JSONException{
        // Null or empty text gives null; any other text that is not a JSON object makes the
        // JSONObject constructor throw JSONException.
        if(json==null || json.isEmpty()) return null;
        return deserialize(new JSONObject(json));
    }

    public static Api_ORGANIZATION_OrgAuditResult deserialize(JSONObject json) throws JSONException{
        // An object with no keys gives null, not an instance with defaults, so callers must check
        // the result even when parsing succeeded.
        if(json==null || json==JSONObject.NULL || json.length()<=0) return null;
        Api_ORGANIZATION_OrgAuditResult instance = new Api_ORGANIZATION_OrgAuditResult();
        // Keys are read independently, so the order here need not follow the field order; missing
        // numeric keys read as 0.
        instance.id = json.optLong("id");
        instance.orgId = json.optLong("orgId");
        // isNull is true for a missing key and for JSON null alike, so in both cases logo stays
        // null; a number or boolean is stored as its text, so 12 becomes "12".
        if(!json.isNull("logo")){
            instance.logo = json.optString("logo", null);
        }
        if(!json.isNull("mobile")){
            instance.mobile = json.optString("mobile", null);
        }
        if(!json.isNull("corpName")){
            instance.corpName = json.optString("corpName", null);
        }
        if(!json.isNull("orgCode")){
            instance.orgCode = json.optString("orgCode", null);
        }
        instance.model = json.optInt("model");
        // corpRegisterDate and expDate are read as plain longs that default to 0 when absent; no
        // unit conversion is applied here.
        instance.corpRegisterDate = json.optLong("corpRegisterDate");
        instance.expDate = json.optLong("expDate");
        if(!json.isNull("frontCover")){
            instance.frontCover = json.optString("frontCover", null);
        }
        if(!json.isNull("businessLicence")){
            instance.businessLicence = json.optString("businessLicence", null);
        }
        if(!json.isNull("certOfTeaching")){
            instance.certOfTeaching = json.optString("certOfTeaching", null);
        }
        if(!json.isNull("identityCardA")){
            instance.identityCardA = json.optString("identityCardA", null);
        }
        if(!json.isNull("identityCardB")){
            instance.identityCardB = json.optString("identityCardB", null);
        }
        // identityType is an int code that defaults to 0, read separately from the identityNo
        // string that follows.
        instance.identityType = json.optInt("identityType");
        if(!json.isNull("identityNo")){
            instance.identityNo = json.optString("identityNo", null);
        }
        // optJSONArray returns null for a missing key and for a value that is not an array, and
        // either way citys stays null rather than becoming an empty list.
        JSONArray tmp_citys = json.optJSONArray("citys");
        if(tmp_citys!=null){
            int _len = tmp_citys.length();
            // The list is sized to the array length, but it can end up shorter because skipped
            // entries are never added.
            instance.citys = new ArrayList<Api_ORGANIZATION_CityBean>(_len);
            JSONObject tmp_item_ = null;
            for(int i=0;i<_len;i++){
               // optJSONObject gives null for entries that are not objects, such as a number or a
               // string, and those are skipped along with empty objects; [{"x":1},{},"y"] yields
               // one element.
               tmp_item_ = tmp_citys.optJSONObject(i);
               if(tmp_item_!=null && tmp_item_!=JSONObject.NULL && tmp_item_.length()>0){
                   // Each remaining object is turned into a city by
                   // Api_ORGANIZATION_CityBean.deserialize, and the result is added as returned.
                   instance.citys.add(Api_ORGANIZATION_CityBean.deserialize(tmp_item_));
               } 
            }
        }
        if(!json.isNull("provinceName")){
            instance.provinceName = json.optString("provinceName", null);
        }
        if(!json.isNull("cityName")){
            instance.cityName = json.optString("cityName", null);
        }
        if(!json.isNull("districtName")){
            instance.districtName = json.optString("districtName", null);
        }
        // places and sports share one element type and the skip rules used for citys, but each is
        // read from its own key.
        JSONArray tmp_places = json.optJSONArray("places");
        if(tmp_places!=null){
            int _len = tmp_places.length();
            instance.places = new ArrayList<Api_ORGANIZATION_DescBean>(_len);
            JSONObject tmp_item_ = null;
            for(int i=0;i<_len;i++){
               tmp_item_ = tmp_places.optJSONObject(i);
               if(tmp_item_!=null && tmp_item_!=JSONObject.NULL && tmp_item_.length()>0){
                   instance.places.add(Api_ORGANIZATION_DescBean.deserialize(tmp_item_));
               } 
            }
        }
        // sports is a list of objects here, so a plain string under this key leaves the field
        // null, because optJSONArray accepts only arrays.
        JSONArray tmp_sports = json.optJSONArray("sports");
        if(tmp_sports!=null){
            int _len = tmp_sports.length();
            instance.sports = new ArrayList<Api_ORGANIZATION_DescBean>(_len);
            JSONObject tmp_item_ = null;
            for(int i=0;i<_len;i++){
               tmp_item_ = tmp_sports.optJSONObject(i);
               if(tmp_item_!=null && tmp_item_!=JSONObject.NULL && tmp_item_.length()>0){
                   instance.sports.add(Api_ORGANIZATION_DescBean.deserialize(tmp_item_));
               }
            }
        }
        if(!json.isNull("corpScale")){
            instance.corpScale = json.optString("corpScale", null);
        }
        if(!json.isNull("corpShortName")){
            instance.corpShortName = json.optString("corpShortName", null);
        }
        if(!json.isNull("remark")){
            instance.remark = json.optString("remark", null);
        }
        // The applicant, inviter and auditor each come as a numeric id that defaults to 0, plus
        // name and phone strings that stay null when missing.
        instance.applyUserId = json.optLong("applyUserId");
        if(!json.isNull("applyUserName")){
            instance.applyUserName = json.optString("applyUserName", null);
        }
        if(!json.isNull("applyUserPhone")){
            instance.applyUserPhone = json.optString("applyUserPhone", null);
        }
        instance.inviteUserId = json.optLong("inviteUserId");
        if(!json.isNull("inviteUserName")){
            instance.inviteUserName = json.optString("inviteUserName", null);
        }
        if(!json.isNull("inviteUserPhone")){
            instance.inviteUserPhone = json.optString("inviteUserPhone", null);
        }
        instance.auditUserId = json.optLong("auditUserId");
        if(!json.isNull("auditUserName")){
            instance.auditUserName = json.optString("auditUserName", null);
        }
        if(!json.isNull("auditOpinion")){
            instance.auditOpinion = json.optString("auditOpinion", null);
        }
        // auditStatus and auditTime default to 0; auditStatus keeps whatever int the JSON holds,
        // with no check against known states.
        instance.auditStatus = json.optInt("auditStatus");
        instance.auditTime = json.optLong("auditTime");
        if(!json.isNull("realName")){
            instance.realName = json.optString("realName", null);
        }
        instance.orgType = json.optInt("orgType");
        if(!json.isNull("description")){
            instance.description = json.optString("description", null);
        }
        if(!json.isNull("positionLevel")){
            instance.positionLevel = json.optString("positionLevel", null);
        }
        if(!json.isNull("positionLvName")){
            instance.positionLvName = json.optString("positionLvName", null);
        }
        if(!json.isNull("jobTitle")){
            instance.jobTitle = json.optString("jobTitle", null);
        }
        if(!json.isNull("industry")){
            instance.industry = json.optString("industry", null);
        }
        if(!json.isNull("frontCoverPic")){
            instance.frontCoverPic = json.optString("frontCoverPic", null);
        }
        // frontCoverType and contract are int values that default to 0 when absent.
        instance.frontCoverType = json.optInt("frontCoverType");
        instance.contract = json.optInt("contract");
        if(!json.isNull("proprietorName")){
            instance.proprietorName = json.optString("proprietorName", null);
        }
        if(!json.isNull("proprietorIdentityNo")){
            instance.proprietorIdentityNo = json.optString("proprietorIdentityNo", null);
        }
        if(!json.isNull("handheldIdentityUrl")){
            instance.handheldIdentityUrl = json.optString("handheldIdentityUrl", null);
        }
        if(!json.isNull("outerId")){
            instance.outerId = json.optString("outerId", null);
        }
        instance.gmtCreatedDate = json.optLong("gmtCreatedDate");
        // optBoolean gives false when innerUser is missing, and it also takes the strings "true"
        // and "false".
        instance.innerUser = json.optBoolean("innerUser");
        instance.orgStatus = json.optInt("orgStatus");
        return instance;
    }

    public JSONObject serialize() throws JSONException{
        // Builds a new JSONObject on each call and leaves the instance itself unchanged.
        JSONObject json = new JSONObject();
        // Numbers are always written, so a freshly created instance serializes with id, orgId and
        // the other numbers as 0; the output is never {}, and reading it back gives an instance,
        // not null.
        json.put("id", id);
        json.put("orgId", orgId);
        // Strings are written only when non-null, so a key that was absent or JSON null on input
        // is absent on output rather than null.
        if(logo!=null){
            json.put("logo", logo);
        }
        if(mobile!=null){
            json.put("mobile", mobile);
        }
        if(corpName!=null){
            json.put("corpName", corpName);
        }
        if(orgCode!=null){
            json.put("orgCode", orgCode);
        }
        json.put("model", model);
        json.put("corpRegisterDate", corpRegisterDate);
        json.put("expDate", expDate);
        if(frontCover!=null){
            json.put("frontCover", frontCover);
        }
        if(businessLicence!=null){
            json.put("businessLicence", businessLicence);
        }
        if(certOfTeaching!=null){
            json.put("certOfTeaching", certOfTeaching);
        }
        if(identityCardA!=null){
            json.put("identityCardA", identityCardA);
        }
        if(identityCardB!=null){
            json.put("identityCardB", identityCardB);
        }
        json.put("identityType", identityType);
        if(identityNo!=null){
            json.put("identityNo", identityNo);
        }
        // A null list is left out entirely, while an empty list is written as []; reading [] back
        // gives an empty list, not null.
        if(citys!=null){
            JSONArray tmp_citys = new JSONArray();
            for(Api_ORGANIZATION_CityBean item :citys){
                // Null entries are dropped and every other entry supplies its own JSON through
                // serialize, so the array can be shorter than the list.
                if(item!=null){
                    tmp_citys.put(item.serialize());
                }
            }
            json.put("citys", tmp_citys);
        }
        if(provinceName!=null){
            json.put("provinceName", provinceName);
        }
        if(cityName!=null){
            json.put("cityName", cityName);
        }
        if(districtName!=null){
            json.put("districtName", districtName);
        }
        if(places!=null){
            JSONArray tmp_places = new JSONArray();
            for(Api_ORGANIZATION_DescBean item :places){
                if(item!=null){
                    tmp_places.put(item.serialize());
                }
            }
            json.put("places", tmp_places);
        }
        // sports is written as an array of objects, which matches how deserialize reads it.
        if(sports!=null){
            JSONArray tmp_sports = new JSONArray();
            for(Api_ORGANIZATION_DescBean item :sports){
                if(item!=null){
                    tmp_sports.put(item.serialize());
                }
            }
            json.put("sports", tmp_sports);
        }
        if(corpScale!=null){
            json.put("corpScale", corpScale);
        }
        if(corpShortName!=null){
            json.put("corpShortName", corpShortName);
        }
        if(remark!=null){
            json.put("remark", remark);
        }
        json.put("applyUserId", applyUserId);
        if(applyUserName!=null){
            json.put("applyUserName", applyUserName);
        }
        if(applyUserPhone!=null){
            json.put("applyUserPhone", applyUserPhone);
        }
        json.put("inviteUserId", inviteUserId);
        if(inviteUserName!=null){
            json.put("inviteUserName", inviteUserName);
        }
        if(inviteUserPhone!=null){
            json.put("inviteUserPhone", inviteUserPhone);
        }
        // The auditor id is written even when it is 0, while the auditor name and opinion appear
        // only when set.
        json.put("auditUserId", auditUserId);
        if(auditUserName!=null){
            json.put("auditUserName", auditUserName);
        }
        if(auditOpinion!=null){
            json.put("auditOpinion", auditOpinion);
        }
        json.put("auditStatus", auditStatus);
        json.put("auditTime", auditTime);
        if(realName!=null){
            json.put("realName", realName);
        }
        json.put("orgType", orgType);
        if(description!=null){
            json.put("description", description);
        }
        if(positionLevel!=null){
            json.put("positionLevel", positionLevel);
        }
        if(positionLvName!=null){
            json.put("positionLvName", positionLvName);
        }
        if(jobTitle!=null){
            json.put("jobTitle", jobTitle);
        }
        if(industry!=null){
            json.put("industry", industry);
        }
        if(frontCoverPic!=null){
            json.put("frontCoverPic", frontCoverPic);
        }
        json.put("frontCoverType", frontCoverType);
        json.put("contract", contract);
        if(proprietorName!=null){
            json.put("proprietorName", proprietorName);
        }
        if(proprietorIdentityNo!=null){
            json.put("proprietorIdentityNo", proprietorIdentityNo);
        }
        if(handheldIdentityUrl!=null){
            json.put("handheldIdentityUrl", handheldIdentityUrl);
        }
        if(outerId!=null){
            json.put("outerId", outerId);
        }
        // gmtCreatedDate, innerUser and orgStatus are written even at their defaults, so false and
        // 0 appear explicitly in the output.
        json.put("gmtCreatedDate", gmtCreatedDate);
        json.put("innerUser", innerUser);
        json.put("orgStatus", orgStatus);
        return json;
    }
}
