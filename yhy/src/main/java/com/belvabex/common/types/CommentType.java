/*
 * String codes for the kinds of item a comment can target. Each constant's value equals its own
 * name, so values can be matched against the names directly.
 */
package com.belvabex.common.types;

public class CommentType {

    public static final String CONSULT = "CONSULT"; //达人
    public static final String SCENIC = "SCENIC"; //单项
    public static final String LINE = "LINE";
    public static final String LOCAL = "LOCAL"; //当地活动，半自助
    public static final String PROCESS = "PROCESS"; //探索体验
    public static final String PRODUCT = "PRODUCT"; //直播商品
    public static final String POINT = "POINT"; //视频节点
    public static final String ITEM = "ITEM";
    public static final String HOTEL = "HOTEL";


}
