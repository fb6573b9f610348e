/*
 * Asks for yearly summary statistics; the constructor sets security type 8192, then stores the
 * query and the type string. The query has the same four month and year fields as the monthly
 * request, so the span is given as months with their years rather than by year numbers alone.
 */
package com.belvabex.sport.model.req;

import com.belvabex.network.annotations.Req;
import com.belvabex.network.req.BaseRequest;

/**
 * 获取年运动统计汇总
 */
@Req(name = "track.getSportYearlyStatises")
public class GetSportYearlyStatisesReq extends BaseRequest {
    private String type;
    private P      query;

    public GetSportYearlyStatisesReq(String type, P query) {
        setSecurityType(8192);

        this.query = query;
        this.type = type;
    }

    /**
     * Each bound pairs a month with its year. Setters return this for chaining, and unset fields
     * stay 0; no check keeps the start bound before the end.
     */
    public static class P {

        private int monthStart;
        private int monthStartYear;
        private int monthEnd;
        private int monthEndYear;

        public int getMonthStart() {
            return monthStart;
        }

        public P setMonthStart(int monthStart) {
            this.monthStart = monthStart;

            return this;
        }

        public int getMonthStartYear() {
            return monthStartYear;
        }

        public P setMonthStartYear(int monthStartYear) {
            this.monthStartYear = monthStartYear;

            return this;
        }

        public int getMonthEnd() {
            return monthEnd;
        }

        public P setMonthEnd(int monthEnd) {
            this.monthEnd = monthEnd;

            return this;
        }

        public int getMonthEndYear() {
            return monthEndYear;
        }

        public P setMonthEndYear(int monthEndYear) {
            this.monthEndYear = monthEndYear;

            return this;
        }
    }
}
