/*
 * One page of live records: a public list of LiveRecordResult entries plus a hasNext flag.
 * GetReplayByUserIdResp extends it for replay lists.
 */
package com.belvabex.network.resp.snscenter;

import java.util.List;

/**
 * 模块描述：GetUserSuperbList 返回对象
 */
public class GetUserSuperbListResp {
    public List<LiveRecordResult> list;
    /**
     * Defaults to false when not filled in.
     */
    public boolean hasNext;

    /**
     * Static nested, so entries can be created without an outer response; status and liveStatus
     * are separate string fields.
     */
    public static class LiveRecordResult {
        public String liveCategoryName;//直播类型名称
        public String liveTitle;//    标题
        public String liveCover;
        public String status;//直播状态
        public String liveStatus;
        public String liveScreenType;//横屏还是竖屏
        public String nickname;//主播名称
        public String locationCityName;//所在城市名称
        public String locationCityCode;//所在城市ID
        public long liveId;//    直播ID
        public long batchId;//    场次ID
        public long liveCategoryCode;//直播类型
        public int viewCount;//观看人数
        public int onlineCount;//在线人数
    }

}
