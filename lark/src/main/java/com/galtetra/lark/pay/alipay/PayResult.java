package com.galtetra.lark.pay.alipay;

/**
 * The result string of an Alipay payment, split into the status and the result (commonlib's
 * PayResult). resultStatus 9000 means paid.
 */
public class PayResult extends com.galtetra.commonlib.pay.alipay.PayResult {

    public PayResult(String rawResult) {
        super(rawResult);
    }
}
