/*
 * Describes one batch topic-info request tagged snscenter.batchGetTopicInfoList. Callers fill a P
 * with chained setters and hand it to the constructor, which stores it as the request's only
 * field. Unlike most requests here, it sets security type 0.
 */
package com.belvabex.sport.model.req;

import com.belvabex.network.annotations.Req;
import com.belvabex.network.req.BaseRequest;

import java.util.List;

@Req(name = "snscenter.batchGetTopicInfoList")
public class BatchGetTopicInfoListReq extends BaseRequest {

    /**
     * Query holder, set once by the constructor; no setter replaces it later.
     */
    private P topicBatchQuery;

    public BatchGetTopicInfoListReq(P topicBatchQuery) {
        setSecurityType(0);
        this.topicBatchQuery = topicBatchQuery;
    }

    /**
     * Query fields: a trace id, the list of topic titles to look up, and the page number and page
     * size. Each setter returns this so calls can chain, and any unset field keeps its Java
     * default of null or 0.
     */
    public static class P {
        private String       traceId;
        private List<String> topicTitles;
        private int          pageNo;
        private int          pageSize;

        public String getTraceId() {
            return traceId;
        }

        public P setTraceId(String traceId) {
            this.traceId = traceId;

            return this;
        }

        public List<String> getTopicTitles() {
            return topicTitles;
        }

        public P setTopicTitles(List<String> topicTitles) {
            this.topicTitles = topicTitles;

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
    }
}
