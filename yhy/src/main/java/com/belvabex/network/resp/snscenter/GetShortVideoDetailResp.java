/*
 * Response object exposing only a public ugcId field, which defaults to 0.
 */
package com.belvabex.network.resp.snscenter;

/**
 * 短视频详情返回对象
 */
public class GetShortVideoDetailResp {
    public long ugcId;
}
