/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask). No Alipay service can be reached
 * here, so a payment never goes through: pay answers with Alipay's result string for a failed
 * order ("resultStatus={4000}"), never 9000 (paid).
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        return pay(orderInfo, true);
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={4000};memo={Alipay is not available};result={}";
    }
}
