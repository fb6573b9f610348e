/*
 * Holds one payment account's identifiers, amounts, status and timestamps, and converts it to and
 * from org.json. deserialize(String) rejects null or empty text and hands parsed objects to
 * deserialize(JSONObject), which reads every field with opt getters; serialize writes all numeric
 * fields unconditionally and the two name strings only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 支付账户信息
*/
public class Api_PAYCORE_Account {
    //账户id
    public long accountId;
    //账户类型
    public int accountType;
    //账户名称
    public String accountTypeNm;
    //账户描述
    public String accountNm;
    //账户所属用户id
    public long userId;
    //总帐户余额
    public long totalAmount;
    //可用金额
    public long usableAmount;
    //可提现金额
    public long withdrawAmount;
    //可结算金额
    public long settlementAmount;
    //支付处理中金额
    public long unsettlementAmount;
    //累计金额
    public long cumulationAmount;
    //状态标识：
    /*
        0：初始化状态
        1：正常
        2：禁用
        3：删除
     */
    public int status;
    //创建时间
    public long gmtCreated;
    //修改时间
    public long gmtModified;
    //冻结金额
    public long freezeAmount;

    public static Api_PAYCORE_Account deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_PAYCORE_Account deserialize(JSONObject json) throws JSONException {
        // Null, JSON-null and empty objects all return null; any non-empty object yields an
        // account even if none of the expected keys are present.
        if (json == null || json == JSONObject.NULL || json.length()<=0) {
            return null;
        }
        Api_PAYCORE_Account obj = new Api_PAYCORE_Account();
        // Each opt getter returns 0 for an absent or unparsable key, so once read, a missing
        // amount cannot be told apart from a real zero.
        obj.accountId=json.optLong("accountId");
        obj.accountType=json.optInt("accountType");
        // A missing or JSON-null key leaves the name null; any other value, numbers included, is
        // taken in its string form.
        obj.accountTypeNm=json.isNull("accountTypeNm")?null:json.optString("accountTypeNm", null);
        obj.accountNm=json.isNull("accountNm")?null:json.optString("accountNm", null);
        obj.userId=json.optLong("userId");
        obj.totalAmount=json.optLong("totalAmount");
        obj.usableAmount=json.optLong("usableAmount");
        obj.withdrawAmount=json.optLong("withdrawAmount");
        obj.settlementAmount=json.optLong("settlementAmount");
        obj.unsettlementAmount=json.optLong("unsettlementAmount");
        obj.cumulationAmount=json.optLong("cumulationAmount");
        obj.status=json.optInt("status");
        obj.gmtCreated=json.optLong("gmtCreated");
        obj.gmtModified=json.optLong("gmtModified");
        obj.freezeAmount=json.optLong("freezeAmount");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // Numeric fields are always written, so a read-then-serialize round trip turns absent keys
        // into explicit zeros; a missing freezeAmount comes back as 0.
        json.put("accountId", accountId);
        json.put("accountType", accountType);
        if (accountTypeNm != null) {
            json.put("accountTypeNm", accountTypeNm);
        }
        if (accountNm != null) {
            json.put("accountNm", accountNm);
        }
        json.put("userId", userId);
        json.put("totalAmount", totalAmount);
        json.put("usableAmount", usableAmount);
        json.put("withdrawAmount", withdrawAmount);
        json.put("settlementAmount", settlementAmount);
        json.put("unsettlementAmount", unsettlementAmount);
        json.put("cumulationAmount", cumulationAmount);
        json.put("status", status);
        json.put("gmtCreated", gmtCreated);
        json.put("gmtModified", gmtModified);
        json.put("freezeAmount", freezeAmount);
        return json;
    }
}
