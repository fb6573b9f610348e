/*
 * Maps a single-voucher query between JSON and fields: voucher id, use status, status, optional
 * voucher and device codes, merchant id, voucher class and a boolean for the QR code button.
 * deserialize copies each key with a default of 0, false or null. serialize always writes the
 * numbers and the boolean, and writes the two strings only when they are set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherParam {
    /**
     * 用户卡券号，用户用户卡券接口获取
     */
    public long voucherId;
    /**
     * 使用状态（必填）：0：全部；1：可使用；2：已消耗；5：已过期
     */
    public int useStatus;
    /**
     * 卡券状态 0无效；1有效；2锁定；3待领取
     */
    public int status;
    /**
     * 优惠券码或 null
     */
    public String voucherCode;
    /**
     * 设备唯一编码或 null
     */
    public String deviceCode;
    /**
     * 商家id，用户自己的券时可不传
     */
    public long merchantId;
    /**
     * 卡券类型(此参数优先级低于voucherCode)
     */
    public int voucherClass;
    /**
     * Read with optBoolean, so an absent key leaves this false, and serialize always writes it.
     */
    public boolean qrCodeButton;

    public static Api_TRADEMANAGER_VoucherParam deserialize(String jsonData)
            throws JSONException {
        Api_TRADEMANAGER_VoucherParam ret = null;
        if(jsonData != null && !jsonData.isEmpty()) {
            ret = Api_TRADEMANAGER_VoucherParam.deserialize(
                    new JSONObject(jsonData));
        }
        return ret;
    }

    public static Api_TRADEMANAGER_VoucherParam deserialize(
            JSONObject jsonObj)
            throws JSONException {
        Api_TRADEMANAGER_VoucherParam ret = null;
        // Empty, null or JSON-null input yields null instead of a default instance.
        if(jsonObj != null && jsonObj != JSONObject.NULL &&
                jsonObj.length() > 0) {
            ret = new Api_TRADEMANAGER_VoucherParam();
            ret.voucherId = jsonObj.optLong("voucherId");
            ret.useStatus = jsonObj.optInt("useStatus");
            ret.status = jsonObj.optInt("status");
            // Both codes are checked with isNull first, so an explicit JSON null and a missing key
            // both leave the field null.
            if(!jsonObj.isNull("voucherCode")) {
                ret.voucherCode = jsonObj.optString("voucherCode", null);
            }
            if(!jsonObj.isNull("deviceCode")) {
                ret.deviceCode = jsonObj.optString("deviceCode", null);
            }
            ret.merchantId = jsonObj.optLong("merchantId");
            ret.voucherClass = jsonObj.optInt("voucherClass");
            ret.qrCodeButton = jsonObj.optBoolean("qrCodeButton");
        }
        return ret;
    }

    public JSONObject serialize()
            throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("voucherId", this.voucherId);
        jsonObj.put("useStatus", this.useStatus);
        jsonObj.put("status", this.status);
        // A null code is left out of the output, so reading that output back gives null again.
        if(this.voucherCode != null) {
            jsonObj.put("voucherCode", this.voucherCode);
        }
        if(this.deviceCode != null) {
            jsonObj.put("deviceCode", this.deviceCode);
        }
        jsonObj.put("merchantId", this.merchantId);
        jsonObj.put("voucherClass", this.voucherClass);
        jsonObj.put("qrCodeButton", this.qrCodeButton);
        return jsonObj;
    }
}
