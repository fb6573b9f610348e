/*
 * Holds one month's finance report: a page of bill detail entries, the report month as a long, and
 * three money totals for all, online and offline funds. Every member is a plain field with a
 * getter and setter. Nothing here computes the totals or checks that online plus offline equals
 * the overall total.
 */
package com.galtetra.httplib.models.obj.club;

import com.galtetra.httplib.models.obj.Page;

import java.io.Serializable;

public class RespMonthFinance implements Serializable {
    private Page<RespClubFinanceBillDetail> financeBillDetails;
    /**
     * reportMonth is a raw long and is never converted to a date here; it reads 0 when never set.
     */
    private long reportMonth;
    /**
     * The totals are doubles, so any sums made from them carry binary floating-point rounding; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double fundTotal;
    private double onlineFundTotal;
    private double offlineFundTotal;

    public Page<RespClubFinanceBillDetail> getFinanceBillDetails() {
        return financeBillDetails;
    }

    public void setFinanceBillDetails(Page<RespClubFinanceBillDetail> financeBillDetails) {
        this.financeBillDetails = financeBillDetails;
    }

    public long getReportMonth() {
        return reportMonth;
    }

    public void setReportMonth(long reportMonth) {
        this.reportMonth = reportMonth;
    }

    public double getFundTotal() {
        return fundTotal;
    }

    public void setFundTotal(double fundTotal) {
        this.fundTotal = fundTotal;
    }

    public double getOnlineFundTotal() {
        return onlineFundTotal;
    }

    public void setOnlineFundTotal(double onlineFundTotal) {
        this.onlineFundTotal = onlineFundTotal;
    }

    public double getOfflineFundTotal() {
        return offlineFundTotal;
    }

    public void setOfflineFundTotal(double offlineFundTotal) {
        this.offlineFundTotal = offlineFundTotal;
    }
}
