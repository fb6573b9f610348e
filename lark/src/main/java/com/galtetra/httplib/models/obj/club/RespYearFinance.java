/*
 * Holds a year's finance summary: a map from string keys to BigDecimal monthly amounts, plus the
 * year's online and offline totals as doubles.
 */
package com.galtetra.httplib.models.obj.club;

import java.math.BigDecimal;
import java.util.Map;

public class RespYearFinance {
    /**
     * Month amounts are BigDecimal while the year totals are double, so combining them needs a
     * conversion such as BigDecimal.doubleValue or BigDecimal.valueOf; the map is null when never
     * set.
     */
    private Map<String, BigDecimal> monthFunds;
    private double yearOnlineFund;
    private double yearOfflineFund;

    public Map<String, BigDecimal> getMonthFunds() {
        return monthFunds;
    }

    public void setMonthFunds(Map<String, BigDecimal> monthFunds) {
        this.monthFunds = monthFunds;
    }

    public double getYearOnlineFund() {
        return yearOnlineFund;
    }

    public void setYearOnlineFund(double yearOnlineFund) {
        this.yearOnlineFund = yearOnlineFund;
    }

    public double getYearOfflineFund() {
        return yearOfflineFund;
    }

    public void setYearOfflineFund(double yearOfflineFund) {
        this.yearOfflineFund = yearOfflineFund;
    }
}
