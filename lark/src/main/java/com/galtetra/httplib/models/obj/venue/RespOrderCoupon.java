/*
 * Bundles a page of RespCoupon entries with an amount cap, a usable count and a chosen coupon
 * code, as a mutable serializable bean whose accessors pass values through unchanged.
 */
package com.galtetra.httplib.models.obj.venue;

import com.galtetra.httplib.models.obj.Page;

import java.io.Serializable;
import java.math.BigDecimal;

public class RespOrderCoupon implements Serializable {
    private static final long serialVersionUID = -8638828204705411568L;

    /**
     * Serializing this object also writes the whole page of RespCoupon entries, so Page must be
     * Serializable too.
     */
    private Page<RespCoupon> pageObj;

    /**
     * 最大可使用
     */
    private BigDecimal maxUseMoney;

    /**
     * 可使用
     */
    private int useAmount;

    /**
     * 使用的券
     */
    private String couponCode;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Page<RespCoupon> getPageObj() {
        return pageObj;
    }

    public void setPageObj(Page<RespCoupon> pageObj) {
        this.pageObj = pageObj;
    }

    public BigDecimal getMaxUseMoney() {
        return maxUseMoney;
    }

    public void setMaxUseMoney(BigDecimal maxUseMoney) {
        this.maxUseMoney = maxUseMoney;
    }

    public int getUseAmount() {
        return useAmount;
    }

    public void setUseAmount(int useAmount) {
        this.useAmount = useAmount;
    }

    /**
     * couponCode is a plain String; nothing here checks that it matches the couponCode of any
     * RespCoupon held in pageObj.
     */
    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    @Override
    public String toString() {
        return "RespOrderCoupon{" +
                "pageObj=" + pageObj +
                ", maxUseMoney=" + maxUseMoney +
                ", useAmount=" + useAmount +
                ", couponCode='" + couponCode + '\'' +
                '}';
    }
}
