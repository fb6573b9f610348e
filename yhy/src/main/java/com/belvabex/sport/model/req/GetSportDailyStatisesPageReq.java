/*
 * Builds the paged request tagged track.getSprotPage. The caller fills a P with a time window,
 * paging values and a type, then passes it to the constructor, which sets security type 8192 and
 * keeps the P as the only field.
 */
package com.belvabex.sport.model.req;

import com.belvabex.network.annotations.Req;
import com.belvabex.network.req.BaseRequest;

/**
 * 每天的运动概况
 */
@Req(name = "track.getSprotPage")
public class GetSportDailyStatisesPageReq extends BaseRequest {
    private P query;

    public GetSportDailyStatisesPageReq(P query) {
        setSecurityType(8192);

        this.query = query;
    }

    /**
     * Unlike the daily statistics query, the type travels inside this object rather than beside
     * it. Time bounds are longs and paging values are ints, and none of them are validated. An
     * unset field keeps its Java default of 0 or null, and the setters return this for chaining.
     */
    public static class P {

        private long   startTime;
        private long   endTime;
        private int    pageNo;
        private int    pageSize;
        private String type;

        public long getStartTime() {
            return startTime;
        }

        public P setStartTime(long startTime) {
            this.startTime = startTime;

            return this;
        }

        public long getEndTime() {
            return endTime;
        }

        public P setEndTime(long endTime) {
            this.endTime = endTime;

            return this;
        }

        public int getPageNo() {
            return pageNo;
        }

        public P setPageNo(int pageNo) {
            this.pageNo = pageNo;

            return this;
        }

        public int getPageSize() {
            return pageSize;
        }

        public P setPageSize(int pageSize) {
            this.pageSize = pageSize;

            return this;
        }

        public String getType() {
            return type;
        }

        public P setType(String type) {
            this.type = type;

            return this;
        }
    }
}
