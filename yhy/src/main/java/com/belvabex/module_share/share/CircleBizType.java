/*
 * String codes naming the kinds of shareable content: image-text posts, short videos, videos and
 * events.
 */
package com.belvabex.module_share.share;

public class CircleBizType {
    public static final String SNS_ARTICLE = "SNS_ARTICLE";//图文
    public static final String SNS_VEDIO_SHORT = "SNS_VEDIO_SHORT";//小视频
    public static final String SNS_VEDIO = "SNS_VEDIO";//视频
    public static final String SNS_LIVE = "SNS_LIVE";//活动
}
