package com.belvabex.network.resp.snscenter;

/**
 * 获取某位主播回放列表
 */
public class GetReplayByUserIdResp extends GetUserSuperbListResp {
}
