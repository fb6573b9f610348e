/*
 * Asks for monthly summary statistics over a month range. A type string and a P are passed to the
 * constructor, which sets security type 8192 before storing them. The P splits each bound into a
 * month and its year, so a range can cross a year boundary.
 */
package com.belvabex.sport.model.req;

import com.belvabex.network.annotations.Req;
import com.belvabex.network.req.BaseRequest;

/**
 * 获取月运动统计汇总数据
 */
@Req(name = "track.getSportMonthlyStatises")
public class GetSportMonthlyStatisesReq extends BaseRequest {
    private String type;
    private P      query;

    public GetSportMonthlyStatisesReq(String type, P query) {
        setSecurityType(8192);

        this.query = query;
        this.type = type;
    }

    /**
     * As an example, a range from month 11 of one year to month 2 of the next sets monthStart 11
     * and monthEnd 2, with monthEndYear one above monthStartYear. Nothing here checks the month
     * values or that the start comes before the end.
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
