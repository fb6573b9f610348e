/*
 * Holds the filter and paging values of a contract list request as public fields and converts them
 * to and from org.json objects. The String overload of deserialize parses text and hands the
 * result to the JSONObject overload, which fills a new instance key by key, and serialize writes
 * the same keys back. Integer and long fields read as 0 when their key is missing, and the two
 * double fields totalPrice and taxRate read as NaN. String fields stay null when missing and are
 * then left out on output. pageSize and pageNo travel in the same flat object as the filter
 * fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * There is no constructor logic and no validation: every field starts at its Java default, and
 * nothing checks ranges such as a positive pageSize or pageNo.
 */
public class Api_PLACE_ContractListQuery {
    /**
     * id
     */
    public long id;

    /**
     * 合同编码
     */
    public String contractNo;

    /**
     * 购买类型
     */
    public int buyType;

    /**
     * 购买时间
     */
    public long buyDate;

    /**
     * 完成日期
     */
    public long finishDate;

    /**
     * 入账金额
     */
    public double totalPrice;

    /**
     * 签约日期
     */
    public long signDate;

    /**
     * 计费周期
     */
    public int billingCycle;

    /**
     * 场所id
     */
    public int placeId;

    /**
     * 租户id
     */
    public int uid;

    /**
     * 有效期
     */
    public int expires;

    /**
     * 手机号
     */
    public String phone;

    /**
     * 签约人
     */
    public String signPeople;

    /**
     * 备注
     */
    public String remark;

    /**
     * 场所名称
     */
    public String placeName;

    /**
     * 单元名称
     */
    public String placeUnitName;

    /**
     * 合同状态
     */
    public int status;

    /**
     * 类型名称
     */
    public String typeName;

    /**
     * 代码
     */
    public String code;

    /**
     * 单元ID
     */
    public String placeUnitId;

    /**
     * 合同编号
     */
    public String contractId;

    /**
     * 暂停原因
     */
    public String stopReason;

    /**
     * 开始时间
     */
    public long startTime;

    /**
     * 结束时间
     */
    public long endTime;

    /**
     * 作废原因
     */
    public String deleteReason;

    /**
     * 回款抬头公司
     */
    public String receiveCompanyName;

    /**
     * 税率
     */
    public double taxRate;

    /**
     * 是否开票
     */
    public int invoice;

    /**
     * 结算方式
     */
    public String accountWay;

    /**
     * 合同起租时间
     */
    public long calRentStartTime;

    /**
     * 合同结束时间
     */
    public long calRentEndTime;

    /**
     * 是否审核状态
     */
    public int isVerify;

    /**
     * 来源
     */
    public int sourceId;

    /**
     * 分页大小
     */
    public int pageSize;

    /**
     * 分页序号
     */
    public int pageNo;

    /**
     * Returns null for null or empty text without parsing. Any other text must be a JSON object,
     * or the JSONObject constructor throws JSONException, which is passed on. Text such as "{}"
     * parses but still yields null through the other overload.
     */
    public static Api_PLACE_ContractListQuery deserialize(String data) throws JSONException {
        if (data != null && !data.isEmpty()) {
            return deserialize(new JSONObject(data));
        }
        return null;
    }

    /**
     * Returns null for a missing or empty object, so callers must check for null even after valid
     * input. Keys are read one by one and independently: unknown keys are ignored, and a missing
     * key leaves the default that its opt call returns.
     */
    public static Api_PLACE_ContractListQuery deserialize(JSONObject object) throws JSONException {
        if (object == null || object == JSONObject.NULL || object.length() <= 0) {
            return null;
        }

        // optLong and optInt give 0 both for a missing key and for a value that is not a number,
        // so an id of 0 can't be told apart from no id. optDouble gives NaN instead, which is what
        // totalPrice and taxRate hold when absent.
        Api_PLACE_ContractListQuery bean = new Api_PLACE_ContractListQuery();
        // id
        bean.id = object.optLong("id");
        // 合同编码
        if (!object.isNull("contractNo")) {
            // isNull is true for a missing key and for JSON null alike, and either case leaves
            // contractNo null. Any other value is turned into text by optString, so a number 123
            // becomes "123".
            bean.contractNo = object.optString("contractNo",null);
        }
        // 购买类型
        bean.buyType = object.optInt("buyType");
        // 购买时间
        bean.buyDate = object.optLong("buyDate");
        // 完成日期
        bean.finishDate = object.optLong("finishDate");
        // 入账金额
        bean.totalPrice = object.optDouble("totalPrice");
        // 签约日期
        bean.signDate = object.optLong("signDate");
        // 计费周期
        bean.billingCycle = object.optInt("billingCycle");
        // 场所id
        bean.placeId = object.optInt("placeId");
        // 租户id
        bean.uid = object.optInt("uid");
        // 有效期
        bean.expires = object.optInt("expires");
        // 手机号
        if (!object.isNull("phone")) {
            bean.phone = object.optString("phone",null);
        }
        // 签约人
        if (!object.isNull("signPeople")) {
            bean.signPeople = object.optString("signPeople",null);
        }
        // 备注
        if (!object.isNull("remark")) {
            bean.remark = object.optString("remark",null);
        }
        // 场所名称
        if (!object.isNull("placeName")) {
            bean.placeName = object.optString("placeName",null);
        }
        // 单元名称
        if (!object.isNull("placeUnitName")) {
            bean.placeUnitName = object.optString("placeUnitName",null);
        }
        // 合同状态
        bean.status = object.optInt("status");
        // 类型名称
        if (!object.isNull("typeName")) {
            bean.typeName = object.optString("typeName",null);
        }
        // 代码
        if (!object.isNull("code")) {
            bean.code = object.optString("code",null);
        }
        // 单元ID
        if (!object.isNull("placeUnitId")) {
            // placeUnitId is read as text while placeId is an int, so a numeric unit id like 17
            // arrives as "17".
            bean.placeUnitId = object.optString("placeUnitId",null);
        }
        // 合同编号
        if (!object.isNull("contractId")) {
            // contractId is a text key separate from the numeric id; the two are read
            // independently and neither is derived from the other.
            bean.contractId = object.optString("contractId",null);
        }
        // 暂停原因
        if (!object.isNull("stopReason")) {
            bean.stopReason = object.optString("stopReason",null);
        }
        // 开始时间
        bean.startTime = object.optLong("startTime");
        // 结束时间
        bean.endTime = object.optLong("endTime");
        // 作废原因
        if (!object.isNull("deleteReason")) {
            bean.deleteReason = object.optString("deleteReason",null);
        }
        // 回款抬头公司
        if (!object.isNull("receiveCompanyName")) {
            bean.receiveCompanyName = object.optString("receiveCompanyName",null);
        }
        // 税率
        bean.taxRate = object.optDouble("taxRate");
        // 是否开票
        bean.invoice = object.optInt("invoice");
        // 结算方式
        if (!object.isNull("accountWay")) {
            bean.accountWay = object.optString("accountWay",null);
        }
        // 合同起租时间
        bean.calRentStartTime = object.optLong("calRentStartTime");
        // 合同结束时间
        bean.calRentEndTime = object.optLong("calRentEndTime");
        // 是否审核状态
        bean.isVerify = object.optInt("isVerify");
        // 来源
        bean.sourceId = object.optInt("sourceId");

        // 分页大小
        bean.pageSize = object.optInt("pageSize");

        // 分页序号
        bean.pageNo = object.optInt("pageNo");
        // The returned bean is never null on this path; each of its fields has been either read or
        // left at the value its opt call defaults to.
        return bean;
    }

    /**
     * Builds a new JSONObject on each call. Every primitive field is always written, even when it
     * is still 0, while string fields are written only when non-null. The declared JSONException
     * comes from put, which rejects non-finite doubles, so totalPrice and taxRate must be finite
     * numbers here.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject object = new JSONObject();
        // id
        object.put("id", this.id);
        // 合同编码
        if (this.contractNo != null) {
            // Leaving out a null string, rather than writing JSON null, round-trips through
            // deserialize, which treats both the same way: contractNo null in, no key out, null
            // back.
            object.put("contractNo", this.contractNo);
        }
        // 购买类型
        object.put("buyType", this.buyType);
        // 购买时间
        object.put("buyDate", this.buyDate);
        // 完成日期
        object.put("finishDate", this.finishDate);
        // 入账金额
        object.put("totalPrice", this.totalPrice);
        // 签约日期
        object.put("signDate", this.signDate);
        // 计费周期
        object.put("billingCycle", this.billingCycle);
        // 场所id
        object.put("placeId", this.placeId);
        // 租户id
        object.put("uid", this.uid);
        // 有效期
        object.put("expires", this.expires);
        // 手机号
        if (this.phone != null) {
            object.put("phone", this.phone);
        }
        // 签约人
        if (this.signPeople != null) {
            object.put("signPeople", this.signPeople);
        }
        // 备注
        if (this.remark != null) {
            object.put("remark", this.remark);
        }
        // 场所名称
        if (this.placeName != null) {
            object.put("placeName", this.placeName);
        }
        // 单元名称
        if (this.placeUnitName != null) {
            object.put("placeUnitName", this.placeUnitName);
        }
        // 合同状态
        object.put("status", this.status);
        // 类型名称
        if (this.typeName != null) {
            object.put("typeName", this.typeName);
        }
        // 代码
        if (this.code != null) {
            object.put("code", this.code);
        }
        // 单元ID
        if (this.placeUnitId != null) {
            object.put("placeUnitId", this.placeUnitId);
        }
        // 合同编号
        if (this.contractId != null) {
            object.put("contractId", this.contractId);
        }
        // 暂停原因
        if (this.stopReason != null) {
            object.put("stopReason", this.stopReason);
        }
        // 开始时间
        object.put("startTime", this.startTime);
        // 结束时间
        object.put("endTime", this.endTime);
        // 作废原因
        if (this.deleteReason != null) {
            object.put("deleteReason", this.deleteReason);
        }
        // 回款抬头公司
        if (this.receiveCompanyName != null) {
            object.put("receiveCompanyName", this.receiveCompanyName);
        }
        // 税率
        object.put("taxRate", this.taxRate);
        // 是否开票
        object.put("invoice", this.invoice);
        // 结算方式
        if (this.accountWay != null) {
            object.put("accountWay", this.accountWay);
        }
        // 合同起租时间
        object.put("calRentStartTime", this.calRentStartTime);
        // 合同结束时间
        object.put("calRentEndTime", this.calRentEndTime);
        // 是否审核状态
        object.put("isVerify", this.isVerify);
        // 来源
        object.put("sourceId", this.sourceId);

        // 分页大小
        object.put("pageSize", this.pageSize);

        // 分页序号
        object.put("pageNo", this.pageNo);

        // The object is not kept by the bean, so callers may add keys to it without touching this
        // instance.
        return object;
    }
}
