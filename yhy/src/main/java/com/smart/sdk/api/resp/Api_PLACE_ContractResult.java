/*
 * Holds one contract entry as public fields and converts it to and from org.json objects. The
 * String overload of deserialize parses text and delegates to the JSONObject overload, which fills
 * a new instance key by key. serialize writes the same keys back, and Api_PLACE_ContractListResult
 * calls both methods for each list element. Its keys overlap Api_PLACE_ContractListQuery, but some
 * types differ: totalPrice and placeId are longs here. It also adds statusName, audit times and
 * names, free-rent times, placeAddress and orderDeductRatio. Strings stay null when absent and are
 * then left out, while integers and longs default to 0 and taxRate to NaN.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nothing is validated or computed: fields are only copied to and from JSON, so, for example,
 * startTime is never checked against endTime.
 */
public class Api_PLACE_ContractResult {
    /**
     * id
     */
    public long id;

    /**
     * contractNo
     */
    public String contractNo;

    /**
     * 合同类型
     */
    public int buyType;

    /**
     * buyDate
     */
    public long buyDate;

    /**
     * finishDate
     */
    public long finishDate;

    /**
     * totalPrice
     */
    public long totalPrice;

    /**
     * 签约日期
     */
    public long signDate;

    /**
     * billingCycle
     */
    public int billingCycle;

    /**
     * placeId
     */
    public long placeId;

    /**
     * uid
     */
    public int uid;

    /**
     * expires
     */
    public int expires;

    /**
     * phone
     */
    public String phone;

    /**
     * signPeople
     */
    public String signPeople;

    /**
     * remark
     */
    public String remark;

    /**
     * placeName
     */
    public String placeName;

    /**
     * placeUnitName
     */
    public String placeUnitName;

    /**
     * 状态
     */
    public int status;

    /**
     * 类型名称
     */
    public String typeName;

    /**
     * 状态名称
     */
    public String statusName;

    /**
     * 类型编码
     */
    public String code;

    /**
     * 合同场所单元
     */
    public String placeUnitId;

    /**
     * 所属合同编号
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
     * 开票状态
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
     * 合同计租结束时间
     */
    public long calRentEndTime;

    /**
     * 是否审核
     */
    public int isVerify;

    /**
     * 创建时间
     */
    public long gmtCreated;

    /**
     * 更新时间
     */
    public long gmtModified;

    /**
     * 创建人名称
     */
    public String createName;

    /**
     * 修改人名称
     */
    public String updateName;

    /**
     * 免租-开始时间
     */
    public long freeRentStartTime;

    /**
     * 免租-结束时间
     */
    public long freeRentEndTime;

    /**
     * 来源
     */
    public int sourceId;

    /**
     * placeAddress
     */
    public String placeAddress;

    /**
     * orderDeductRatio
     */
    public String orderDeductRatio;

    /**
     * Null or empty text returns null without parsing. Malformed text makes the JSONObject
     * constructor throw JSONException, and text such as "{}" returns null from the other overload.
     */
    public static Api_PLACE_ContractResult deserialize(String data) throws JSONException {
        if (data != null && !data.isEmpty()) {
            return deserialize(new JSONObject(data));
        }
        return null;
    }

    /**
     * A missing or empty object returns null. Api_PLACE_ContractListResult filters out empty
     * objects first, so its calls always get a bean back.
     */
    public static Api_PLACE_ContractResult deserialize(JSONObject object) throws JSONException {
        if (object == null || object == JSONObject.NULL || object.length() <= 0) {
            return null;
        }

        // Whole-number fields are read with optLong or optInt, which truncate fractions: a
        // totalPrice of 99.9 becomes 99, unlike the double totalPrice of the query type. Missing
        // or non-numeric values give 0.
        Api_PLACE_ContractResult bean = new Api_PLACE_ContractResult();
        // id
        bean.id = object.optLong("id");
        // contractNo
        if (!object.isNull("contractNo")) {
            // A missing key and JSON null both leave contractNo null; any other value becomes
            // text, so 123 becomes "123".
            bean.contractNo = object.optString("contractNo",null);
        }
        // 合同类型
        bean.buyType = object.optInt("buyType");
        // buyDate
        bean.buyDate = object.optLong("buyDate");
        // finishDate
        bean.finishDate = object.optLong("finishDate");
        // totalPrice
        bean.totalPrice = object.optLong("totalPrice");
        // 签约日期
        bean.signDate = object.optLong("signDate");
        // billingCycle
        bean.billingCycle = object.optInt("billingCycle");
        // placeId
        bean.placeId = object.optLong("placeId");
        // uid
        bean.uid = object.optInt("uid");
        // expires
        bean.expires = object.optInt("expires");
        // phone
        if (!object.isNull("phone")) {
            bean.phone = object.optString("phone",null);
        }
        // signPeople
        if (!object.isNull("signPeople")) {
            bean.signPeople = object.optString("signPeople",null);
        }
        // remark
        if (!object.isNull("remark")) {
            bean.remark = object.optString("remark",null);
        }
        // placeName
        if (!object.isNull("placeName")) {
            bean.placeName = object.optString("placeName",null);
        }
        // placeUnitName
        if (!object.isNull("placeUnitName")) {
            bean.placeUnitName = object.optString("placeUnitName",null);
        }
        // 状态
        bean.status = object.optInt("status");
        // 类型名称
        if (!object.isNull("typeName")) {
            bean.typeName = object.optString("typeName",null);
        }
        // 状态名称
        if (!object.isNull("statusName")) {
            // statusName has no counterpart in Api_PLACE_ContractListQuery, so code copying
            // between the two types has to leave it out.
            bean.statusName = object.optString("statusName",null);
        }
        // 类型编码
        if (!object.isNull("code")) {
            bean.code = object.optString("code",null);
        }
        // 合同场所单元
        if (!object.isNull("placeUnitId")) {
            // placeUnitId stays text although placeId is a long, so a numeric 17 in JSON arrives
            // as "17" and is written back quoted.
            bean.placeUnitId = object.optString("placeUnitId",null);
        }
        // 所属合同编号
        if (!object.isNull("contractId")) {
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
        // 开票状态
        bean.invoice = object.optInt("invoice");
        // 结算方式
        if (!object.isNull("accountWay")) {
            bean.accountWay = object.optString("accountWay",null);
        }
        // 合同起租时间
        bean.calRentStartTime = object.optLong("calRentStartTime");
        // 合同计租结束时间
        bean.calRentEndTime = object.optLong("calRentEndTime");
        // 是否审核
        bean.isVerify = object.optInt("isVerify");
        // 创建时间
        bean.gmtCreated = object.optLong("gmtCreated");
        // 更新时间
        bean.gmtModified = object.optLong("gmtModified");
        // 创建人名称
        if (!object.isNull("createName")) {
            // gmtCreated and gmtModified above are read with optLong and hold 0 when absent, while
            // createName and updateName stay null.
            bean.createName = object.optString("createName",null);
        }
        // 修改人名称
        if (!object.isNull("updateName")) {
            bean.updateName = object.optString("updateName",null);
        }
        // 免租-开始时间
        bean.freeRentStartTime = object.optLong("freeRentStartTime");
        // 免租-结束时间
        bean.freeRentEndTime = object.optLong("freeRentEndTime");
        // 来源
        bean.sourceId = object.optInt("sourceId");
        // placeAddress
        if (!object.isNull("placeAddress")) {
            bean.placeAddress = object.optString("placeAddress",null);
        }
        // orderDeductRatio
        if (!object.isNull("orderDeductRatio")) {
            // orderDeductRatio is kept as text and never parsed, so a JSON number 0.15 arrives as
            // "0.15" and callers must parse it themselves.
            bean.orderDeductRatio = object.optString("orderDeductRatio",null);
        }
        // The bean is never null on this path, even when none of the expected keys were present:
        // {"x":1} yields a bean with every field at its default.
        return bean;
    }

    /**
     * Builds a new JSONObject on each call: every primitive field is written, zeros included, and
     * each string field only when non-null. put rejects non-finite doubles with JSONException, so
     * taxRate must be a finite number before this is called.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject object = new JSONObject();
        // id
        object.put("id", this.id);
        // contractNo
        if (this.contractNo != null) {
            // Skipping null strings matches deserialize, which reads a missing key and JSON null
            // the same way, so a null contractNo comes back null.
            object.put("contractNo", this.contractNo);
        }
        // 合同类型
        object.put("buyType", this.buyType);
        // buyDate
        object.put("buyDate", this.buyDate);
        // finishDate
        object.put("finishDate", this.finishDate);
        // totalPrice
        object.put("totalPrice", this.totalPrice);
        // 签约日期
        object.put("signDate", this.signDate);
        // billingCycle
        object.put("billingCycle", this.billingCycle);
        // placeId
        object.put("placeId", this.placeId);
        // uid
        object.put("uid", this.uid);
        // expires
        object.put("expires", this.expires);
        // phone
        if (this.phone != null) {
            // phone, like every string field, is copied as is; no format is checked on the way in
            // or out.
            object.put("phone", this.phone);
        }
        // signPeople
        if (this.signPeople != null) {
            object.put("signPeople", this.signPeople);
        }
        // remark
        if (this.remark != null) {
            object.put("remark", this.remark);
        }
        // placeName
        if (this.placeName != null) {
            object.put("placeName", this.placeName);
        }
        // placeUnitName
        if (this.placeUnitName != null) {
            object.put("placeUnitName", this.placeUnitName);
        }
        // 状态
        object.put("status", this.status);
        // 类型名称
        if (this.typeName != null) {
            object.put("typeName", this.typeName);
        }
        // 状态名称
        if (this.statusName != null) {
            // statusName is written only when set, so a bean built by hand without it produces no
            // statusName key.
            object.put("statusName", this.statusName);
        }
        // 类型编码
        if (this.code != null) {
            object.put("code", this.code);
        }
        // 合同场所单元
        if (this.placeUnitId != null) {
            object.put("placeUnitId", this.placeUnitId);
        }
        // 所属合同编号
        if (this.contractId != null) {
            // contractId is written as text independently of the numeric id, so the two can
            // disagree without any error.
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
        // 开票状态
        object.put("invoice", this.invoice);
        // 结算方式
        if (this.accountWay != null) {
            object.put("accountWay", this.accountWay);
        }
        // 合同起租时间
        object.put("calRentStartTime", this.calRentStartTime);
        // 合同计租结束时间
        object.put("calRentEndTime", this.calRentEndTime);
        // 是否审核
        object.put("isVerify", this.isVerify);
        // 创建时间
        object.put("gmtCreated", this.gmtCreated);
        // 更新时间
        object.put("gmtModified", this.gmtModified);
        // 创建人名称
        if (this.createName != null) {
            object.put("createName", this.createName);
        }
        // 修改人名称
        if (this.updateName != null) {
            object.put("updateName", this.updateName);
        }
        // 免租-开始时间
        object.put("freeRentStartTime", this.freeRentStartTime);
        // 免租-结束时间
        object.put("freeRentEndTime", this.freeRentEndTime);
        // 来源
        object.put("sourceId", this.sourceId);
        // placeAddress
        if (this.placeAddress != null) {
            object.put("placeAddress", this.placeAddress);
        }
        // orderDeductRatio
        if (this.orderDeductRatio != null) {
            // orderDeductRatio goes out as a JSON string, so a ratio that arrived as the number
            // 0.15 comes back as "0.15".
            object.put("orderDeductRatio", this.orderDeductRatio);
        }
        // The returned object is new and not kept by the bean, so changes to it don't affect this
        // instance.
        return object;
    }
}
