/*
 * Response model carrying one RespRuleUseStatus as data through plain accessors.
 */
package com.galtetra.httplib.models;

/**
 * 优惠券使用情况的可视化
 *
 */
public class RuleUseStatus extends BaseModel {
    private RespRuleUseStatus data;

    public RespRuleUseStatus getData() {
        return data;
    }

    public void setData(RespRuleUseStatus data) {
        this.data = data;
    }
}
