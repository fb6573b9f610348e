package com.galtetra.baselib.bean;

import java.io.Serializable;

/**
 * 举报内容: what is reported (type: the kind of product, productId: which one) and why.
 */
public class ReportBean implements Serializable {
    private int type;
    private long productId;
    private String reason;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "ReportBean{type=" + type + ", productId=" + productId + ", reason='" + reason + "'}";
    }
}
