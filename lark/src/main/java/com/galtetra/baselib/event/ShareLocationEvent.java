package com.galtetra.baselib.event;

/**
 * 分享位置
 */
public class ShareLocationEvent {
}
