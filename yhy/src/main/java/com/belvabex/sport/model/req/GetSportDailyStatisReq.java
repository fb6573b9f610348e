/*
 * Carries a type string and a day range for the daily statistics call; the constructor sets
 * security type 8192 and stores both values as given, with no check on either.
 */
package com.belvabex.sport.model.req;

import com.belvabex.network.annotations.Req;
import com.belvabex.network.req.BaseRequest;

/**
 * 获取某天的统计数据
 */
@Req(name = "track.getSportDailyStatis")
public class GetSportDailyStatisReq extends BaseRequest {
    private String type;
    private P      query;

    public GetSportDailyStatisReq(String type, P query) {
        setSecurityType(8192);

        this.type = type;
        this.query = query;
    }

    /**
     * Day bounds held as long values. Nothing here checks that dayStart is not after dayEnd, and
     * the setters chain by returning this.
     */
    public static class P {
        private long dayStart;
        private long dayEnd;

        public long getDayStart() {
            return dayStart;
        }

        public P setDayStart(long dayStart) {
            this.dayStart = dayStart;

            return this;
        }

        public long getDayEnd() {
            return dayEnd;
        }

        public P setDayEnd(long dayEnd) {
            this.dayEnd = dayEnd;

            return this;
        }
    }
}
