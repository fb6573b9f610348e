/*
 * Carries a withdrawal request made up of the payment password, an amount and a bound card id. It
 * converts these to and from JSON under the same keys.
 */
package com.lorvevik.yhy.net.model.paycore;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现参数
 */
public class WithdrawParam implements Serializable {

    private static final long serialVersionUID = 6222138002653587819L;

    public String payPwd;

    public long withdrawAmount;

    public long bindCardId;

    public static WithdrawParam deserialize(String jsonStr) throws JSONException {
        if (null != jsonStr && !jsonStr.isEmpty()) {
            return deserialize(NBSJSONObjectInstrumentation.init(jsonStr));
        } else {
            return null;
        }
    }

    public static WithdrawParam deserialize(JSONObject jsonObj) throws JSONException {
        if (null != jsonObj && jsonObj != JSONObject.NULL && jsonObj.length() > 0) {
            WithdrawParam bean = new WithdrawParam();
            if (!jsonObj.isNull("payPwd")) {
                bean.payPwd = jsonObj.optString("payPwd", null);
            }
            // optLong yields 0 for a missing or non-numeric value and truncates fractions, so
            // "withdrawAmount": 12.9 becomes 12.
            bean.withdrawAmount = jsonObj.optLong("withdrawAmount");
            bean.bindCardId = jsonObj.optLong("bindCardId");
            return bean;
        } else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        if (payPwd != null) {
            jsonObj.put("payPwd", payPwd);
        }
        // Both numbers are written even when they are 0. A default bean therefore serializes with
        // both keys at 0 and deserializes back to a bean with zeros and a null payPwd.
        jsonObj.put("withdrawAmount", withdrawAmount);
        jsonObj.put("bindCardId", bindCardId);
        return jsonObj;
    }
}
