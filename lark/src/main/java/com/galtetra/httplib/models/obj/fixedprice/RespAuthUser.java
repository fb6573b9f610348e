/*
 * Holds a single registration status code, is_reserve. An int field defaults to 0, so a value that
 * was never set reads as the "not registered" code.
 */
package com.galtetra.httplib.models.obj.fixedprice;

public class RespAuthUser {

    /**
     * 是否报名
     * 0: 未报名
     * 1: 审核中
     * 2: 已通过
     * 3: 被拒绝
     */
    private int is_reserve;

    public int getIs_reserve() {
        return is_reserve;
    }

    public void setIs_reserve(int is_reserve) {
        this.is_reserve = is_reserve;
    }
}
