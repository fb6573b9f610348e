package com.belvabex.network.resp.snscenter;

import java.util.List;

/**
 * 推荐内容列表：minSeqNo、maxSeqNo 为下一次拉取的位置
 */
public class GetRecommendPageListResp {
    public List<RecommendResult> list;
    public long minSeqNo;
    public long maxSeqNo;
    public boolean hasNext;

    public static class RecommendResult {
        public long id;
        public long ugcId;
        public String title;
        public String authorName;
        public long commentNum;
        public List<String> picList;
    }
}
