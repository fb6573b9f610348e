/*
 * Asks for statistics over natural weeks. The constructor sets security type 8192, then stores the
 * type string and a P holding one year and a start and end week.
 */
package com.belvabex.sport.model.req;

import com.belvabex.network.annotations.Req;
import com.belvabex.network.req.BaseRequest;

/**
 * 自然星期统计的信息
 */
@Req(name = "track.getSportWeeklyStatises")
public class GetSportWeeklyStatisesReq extends BaseRequest {
    private String type;
    private P      query;

    public GetSportWeeklyStatisesReq(String type, P query) {
        setSecurityType(8192);

        this.type = type;
        this.query = query;
    }

    /**
     * Both week bounds share the single year field, so unlike the monthly query this one cannot
     * name a second year. Setters return this for chaining, and no check orders weekStart before
     * weekEnd.
     */
    public static class P {
        private int year;
        private int weekStart;
        private int weekEnd;

        public int getYear() {
            return year;
        }

        public P setYear(int year) {
            this.year = year;

            return this;
        }

        public int getWeekStart() {
            return weekStart;
        }

        public P setWeekStart(int weekStart) {
            this.weekStart = weekStart;

            return this;
        }

        public int getWeekEnd() {
            return weekEnd;
        }

        public P setWeekEnd(int weekEnd) {
            this.weekEnd = weekEnd;

            return this;
        }
    }
}
